/*
 * Keeps the tag number and the MultiHolder for an indefinite-length object's contents. toObject
 * returns this holder without reading anything.
 */
package asn1;

import app.model.MultiHolder;

/**
 * An indefinite-length application-class object; its contents are read with parser.
 */
public class ApplicationParser implements BerEntry {
    public final int tagNo;
    public final MultiHolder parser;

    public ApplicationParser(int tagNo, MultiHolder parser) {
        this.tagNo = tagNo;
        this.parser = parser;
    }

    @Override
    public Object toObject() {
        return this;
    }
}
