// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl;

public class k2_2 {
    public Object notifyDataSetChanged() { return null; }
    public interface a_2 {
        void a(com.applovin.impl.d2_2 p0, com.applovin.impl.j2_2 p1);
    }
}
