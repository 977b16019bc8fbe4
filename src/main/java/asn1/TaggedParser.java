/*
 * Keeps a context-specific element's full identifier byte, its tag number and a stream over its
 * contents. toObject returns the holder and leaves the contents unread for the caller.
 */
package asn1;

import java.io.InputStream;

/**
 * A context-specific tagged object: identifier octet, tag number and the stream of its contents.
 */
public class TaggedParser implements BerEntry {
    public final int identifier;
    public final int tagNo;
    public final InputStream contents;

    public TaggedParser(int identifier, int tagNo, InputStream contents) {
        this.identifier = identifier;
        this.tagNo = tagNo;
        this.contents = contents;
    }

    @Override
    public Object toObject() {
        return this;
    }
}
