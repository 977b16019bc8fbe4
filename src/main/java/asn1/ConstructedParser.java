/*
 * Entry for a SET or SEQUENCE whose toObject reads all elements through the MultiHolder. The
 * one-argument constructor always sets kind 1. The int constructor leaves parser null, so toObject
 * on such an entry fails until parser is assigned.
 */
package asn1;

import app.model.MultiHolder;

/**
 * A SEQUENCE or SET whose elements are read with parser. kind: 0 indefinite SEQUENCE, 1 indefinite
 * SET, 2 definite SEQUENCE, 3 definite SET.
 */
public class ConstructedParser implements BerEntry {
    public final int kind;
    public MultiHolder parser;

    public ConstructedParser(int kind) {
        this.kind = kind;
    }

    public ConstructedParser(MultiHolder parser) {
        this.kind = 1;
        this.parser = parser;
    }

    /** The elements, read to the end of the contents. */
    @Override
    public Object toObject() throws java.io.IOException {
        return parser.readBerSequence();
    }
}
