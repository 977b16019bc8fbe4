// Stand-in for Google datatransport (not served): hands out transports that send nothing.
package com.google.android.datatransport;

public interface TransportFactory {
    <T> Transport<T> getTransport(String name, Encoding payloadEncoding, Transformer<T, byte[]> payloadTransformer);
}
