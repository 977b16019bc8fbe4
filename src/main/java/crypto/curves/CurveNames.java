package crypto.curves;

import Ga.G;

import Na.d;

import java.util.Hashtable;

/**
 * This is a two-way name-to-curve map. register fills both sides, so registering a name or curve
 * again overwrites it, and a null argument throws from Hashtable.
 */
public abstract class CurveNames {

    public static final Hashtable nameToCurve = new Hashtable();
    public static final Hashtable curveToName = new Hashtable();

    static {
        register(d.E, "B-571");
        register(d.C, "B-409");
        register(d.m, "B-283");
        register(d.s, "B-233");
        register(d.k, "B-163");
        register(d.A_3, "P-521");
        register(d.z, "P-384");
        register(d.G, "P-256");
        register(d.y, "P-224");
        register(d.F, "P-192");
    }

    public static void register(G curve, String name) {
        nameToCurve.put(name, curve);
        curveToName.put(curve, name);
    }
}
