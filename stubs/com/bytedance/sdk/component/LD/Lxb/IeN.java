// Stand-in for the Pangle SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.bytedance.sdk.component.LD.Lxb;

public abstract class IeN {
    public abstract boolean ZU();
    public abstract com.bytedance.sdk.component.LD.Lxb.VVE lc();
    public abstract int lk();
    public abstract void close();
}
