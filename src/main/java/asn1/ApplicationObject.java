/*
 * Immutable holder of a fully read BER object. It keeps the octets array as passed in, and
 * toObject returns this same instance.
 */
package asn1;

/**
 * An application-class object read whole: constructed flag, tag number and contents.
 */
public class ApplicationObject implements BerEntry {
    public final boolean constructed;
    public final int tagNo;
    public final byte[] octets;

    public ApplicationObject(boolean constructed, int tagNo, byte[] octets) {
        this.constructed = constructed;
        this.tagNo = tagNo;
        this.octets = octets;
    }

    @Override
    public Object toObject() {
        return this;
    }
}
