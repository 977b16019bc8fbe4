/*
 * Builds two static tables at class load that map short curve names such as P-256 to SEC object
 * identifiers and back. register writes both directions on each call, keeping the tables inverse
 * to each other.
 */
package crypto.curves;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.asn1.sec.SECObjectIdentifiers;

import java.util.Hashtable;

public abstract class CurveNames {

    public static final Hashtable nameToCurve = new Hashtable();
    public static final Hashtable curveToName = new Hashtable();

    static {
        register(SECObjectIdentifiers.sect571r1, "B-571");
        register(SECObjectIdentifiers.sect409r1, "B-409");
        register(SECObjectIdentifiers.sect283r1, "B-283");
        register(SECObjectIdentifiers.sect233r1, "B-233");
        register(SECObjectIdentifiers.sect163r2, "B-163");
        register(SECObjectIdentifiers.secp521r1, "P-521");
        register(SECObjectIdentifiers.secp384r1, "P-384");
        register(SECObjectIdentifiers.secp256r1, "P-256");
        register(SECObjectIdentifiers.secp224r1, "P-224");
        register(SECObjectIdentifiers.secp192r1, "P-192");
    }

    /**
     * Hashtable rejects null keys and values, so a null curve or name throws NullPointerException.
     * A repeated name replaces only that direction's earlier entry.
     */
    public static void register(ASN1ObjectIdentifier curve, String name) {
        nameToCurve.put(name, curve);
        curveToName.put(curve, name);
    }
}
