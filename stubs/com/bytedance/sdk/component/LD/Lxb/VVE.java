// Stand-in for the Pangle SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.bytedance.sdk.component.LD.Lxb;

public abstract class VVE {
    public abstract long Lxb();
    public abstract java.io.InputStream lk();
    public abstract void close();
}
