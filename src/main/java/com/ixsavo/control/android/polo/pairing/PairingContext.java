/*
 * Captures, after the TLS handshake, the two certificates that pairing hashes and the raw streams
 * the wire format reads and writes. isServer tells which certificate belongs to the client and
 * which to the server.
 */
package com.ixsavo.control.android.polo.pairing;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.Certificate;

import javax.net.ssl.SSLSocket;

/** The TLS connection of a pairing session: its streams and the certificates of both sides. */
public final class PairingContext {

    public final Certificate localCertificate;

    public final Certificate peerCertificate;

    public final InputStream input;

    public final OutputStream output;

    public final boolean isServer;

    PairingContext(Certificate localCertificate, Certificate peerCertificate, InputStream input, OutputStream output, boolean isServer) {
        this.localCertificate = localCertificate;
        this.peerCertificate = peerCertificate;
        this.input = input;
        this.output = output;
        this.isServer = isServer;
    }

    /** Completes the handshake; both sides must have presented a certificate. */
    public static PairingContext fromSslSocket(SSLSocket socket, boolean isServer) throws IOException {
        // The handshake is forced here, so certificate problems surface now rather than on the
        // first read.
        socket.startHandshake();
        Certificate[] local = socket.getSession().getLocalCertificates();
        Certificate[] peer = socket.getSession().getPeerCertificates();
        // getLocalCertificates is null when this side sent no certificate. getPeerCertificates
        // throws SSLPeerUnverifiedException, an IOException, when the peer is not verified.
        if (local == null || local.length == 0 || peer.length == 0) {
            throw new IOException("A certificate is missing");
        }
        // Only the first certificate of each chain, the end entity, is kept.
        return new PairingContext(local[0], peer[0], socket.getInputStream(), socket.getOutputStream(), isServer);
    }

    public Certificate getClientCertificate() {
        // Example: in ClientPairingSession's use, isServer is false, so the client certificate is
        // this side's own and the server certificate is the TV's.
        return isServer ? peerCertificate : localCertificate;
    }

    public Certificate getServerCertificate() {
        return isServer ? localCertificate : peerCertificate;
    }

    public InputStream getInputStream() {
        return input;
    }

    public OutputStream getOutputStream() {
        return output;
    }
}
