// Stand-in for the AppLovin SDK (not served): obfuscated internal name the code calls; its members do nothing.
package com.applovin.impl.mediation.ads.a_2;

public class a_3 {
}
