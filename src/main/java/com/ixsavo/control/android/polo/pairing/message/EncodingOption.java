/*
 * The session's view of a pairing-code encoding, with conversion to and from the protobuf
 * Encoding. toProto builds the message placed in Options and Configuration, and matches compares
 * against a message from the TV.
 */
package com.ixsavo.control.android.polo.pairing.message;

import com.ixsavo.control.android.polo.wire.protobuf.PoloProto;

/** A pairing-code encoding: its type and the number of symbols the code has. */
public final class EncodingOption {

    public enum EncodingType {
        ENCODING_UNKNOWN(PoloProto.Options.Encoding.EncodingType.ENCODING_TYPE_UNKNOWN),
        ENCODING_ALPHANUMERIC(PoloProto.Options.Encoding.EncodingType.ENCODING_TYPE_ALPHANUMERIC),
        ENCODING_NUMERIC(PoloProto.Options.Encoding.EncodingType.ENCODING_TYPE_NUMERIC),
        ENCODING_HEXADECIMAL(PoloProto.Options.Encoding.EncodingType.ENCODING_TYPE_HEXADECIMAL),
        ENCODING_QRCODE(PoloProto.Options.Encoding.EncodingType.ENCODING_TYPE_QRCODE);

        /**
         * Each constant maps one-to-one onto the wire enum, and fromWire walks the constants to
         * map back.
         */
        public final PoloProto.Options.Encoding.EncodingType wireType;

        EncodingType(PoloProto.Options.Encoding.EncodingType wireType) {
            this.wireType = wireType;
        }

        public static EncodingType fromWire(PoloProto.Options.Encoding.EncodingType wireType) {
            for (EncodingType type : values()) {
                if (type.wireType == wireType) {
                    return type;
                }
            }
            // A null wireType matches no constant and so ends up here.
            return ENCODING_UNKNOWN;
        }
    }

    public final EncodingType type;

    /**
     * This counts symbols, not bytes: a hexadecimal code of 6 symbols is 3 bytes.
     */
    public final int symbolLength;

    public EncodingOption(EncodingType type, int symbolLength) {
        this.type = type;
        this.symbolLength = symbolLength;
    }

    public PoloProto.Options.Encoding toProto() {
        return PoloProto.Options.Encoding.of(type.wireType, symbolLength);
    }

    public boolean matches(PoloProto.Options.Encoding encoding) {
        // Both the type and the exact length must agree, so HEX 4 does not match HEX 6.
        return encoding.type == type.wireType && encoding.symbolLength == symbolLength;
    }
}
