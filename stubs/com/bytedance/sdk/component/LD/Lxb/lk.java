// Stand-in for the Pangle SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.bytedance.sdk.component.LD.Lxb;

public interface lk {
    void Lxb(com.bytedance.sdk.component.LD.Lxb.LD_2 call, java.io.IOException e);
    void Lxb(com.bytedance.sdk.component.LD.Lxb.LD_2 call, com.bytedance.sdk.component.LD.Lxb.IeN response) throws java.io.IOException;
}
