/*
 * Common type of parsed BER entries; toObject may read further from the stream, and so it can
 * throw IOException.
 */
package asn1;

import java.io.IOException;

/**
 * One object read from a BER stream by MultiHolder.readBerObject.
 */
public interface BerEntry {
    Object toObject() throws IOException;
}
