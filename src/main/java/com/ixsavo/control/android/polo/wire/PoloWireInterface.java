/*
 * Lets pairing sessions exchange OuterMessages without knowing how WireFormat frames them on the
 * stream.
 */
package com.ixsavo.control.android.polo.wire;

import com.ixsavo.control.android.polo.wire.protobuf.PoloProto;

import java.io.IOException;

/** Sends and receives pairing messages in one wire format. */
public interface PoloWireInterface {

    /**
     * Each call writes one whole framed message.
     */
    void sendMessage(PoloProto.OuterMessage message) throws IOException;

    /** The next message, or an IOException when the connection ends. */
    PoloProto.OuterMessage getNextMessage() throws IOException;
}
