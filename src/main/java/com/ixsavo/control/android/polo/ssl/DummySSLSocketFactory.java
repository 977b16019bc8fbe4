/*
 * Builds a TLS socket factory from the key managers that KeyStoreManager supplies, which present
 * the client certificate. An always-accepting trust manager lets the handshake finish with a TV's
 * self-signed certificate, which PairingContext then captures.
 */
package com.ixsavo.control.android.polo.ssl;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * TLS sockets that present the client certificate of the given key managers and accept any server
 * certificate: a TV's certificate is self-signed, and pairing proves it through the secret.
 */
public final class DummySSLSocketFactory {

    private DummySSLSocketFactory() {
    }

    public static SSLSocketFactory fromKeyManagers(KeyManager[] keyManagers) throws GeneralSecurityException {
        SSLContext context = SSLContext.getInstance("TLS");
        // A null SecureRandom makes SSLContext use its default source.
        context.init(keyManagers, new TrustManager[]{new AcceptAllTrustManager()}, null);
        return context.getSocketFactory();
    }

    static final class AcceptAllTrustManager implements X509TrustManager {
        /**
         * Neither check throws, so any chain is accepted in both directions. getAcceptedIssuers
         * returns an empty array rather than null.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
