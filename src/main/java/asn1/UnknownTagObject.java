/*
 * Same data and toObject as ApplicationObject; BerUtil.createPrimitive builds it with constructed
 * set to false.
 */
package asn1;

/**
 * A universal object kept as raw contents: constructed flag, tag number and contents.
 */
public class UnknownTagObject extends ApplicationObject {
    public UnknownTagObject(boolean constructed, int tagNo, byte[] octets) {
        super(constructed, tagNo, octets);
    }
}
