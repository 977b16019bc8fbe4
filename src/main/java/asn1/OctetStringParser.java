/*
 * Holder whose fields are filled according to the encoding: parser for segmented contents, source
 * for a single primitive run. toObject returns the holder unchanged.
 */
package asn1;

import app.model.MultiHolder;

import java.io.InputStream;

/**
 * An OCTET STRING: a constructed one is read in segments with parser, a primitive one from source.
 */
public class OctetStringParser implements BerEntry {
    public MultiHolder parser;
    public InputStream source;

    public OctetStringParser() {
    }

    public OctetStringParser(MultiHolder parser) {
        this.parser = parser;
    }

    @Override
    public Object toObject() {
        return this;
    }
}
