/*
 * Keeps one PKCS12 key store file in the app's private files and serves it to the TLS and pairing
 * code. The constructor loads the file or starts an empty store. Callers check
 * hasServerIdentityAlias and, when it is false, call initializeKeyStore once. They then hand
 * getKeyManagers to the socket factory so that the TLS client presents the identity.
 * storeCertificate adds a paired TV, and every change is written back through save.
 */
package com.ixsavo.control.android.keystore;

import android.content.Context;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;

/**
 * The key store of the Android TV remote, kept in the app's files: the client identity (an RSA key
 * with a self-signed certificate that the TV learns at pairing) and the certificates of paired TVs.
 */
public final class KeyStoreManager {

    public static final String IDENTITY_ALIAS = "atvremote-identity";

    /**
     * One fixed password protects both the store file and the identity's private key entry, and
     * getKeyManagers needs the same value to unlock the key.
     */
    private static final char[] PASSWORD = "atvremote".toCharArray();

    public final File file;

    public KeyStore keyStore;

    public KeyStoreManager(Context context) {
        // The path is fixed, so every instance made with the same Context uses one file. Each
        // instance holds its own in-memory copy, and whichever saves last overwrites the file.
        file = new File(context.getFilesDir(), "atvremote.keystore");
        try {
            keyStore = KeyStore.getInstance("PKCS12");
            if (file.exists()) {
                try (InputStream in = new FileInputStream(file)) {
                    keyStore.load(in, PASSWORD);
                }
            } else {
                // Loading null creates an empty store, and nothing is written until the first
                // save.
                keyStore.load(null, PASSWORD);
            }
        } catch (Exception e) {
            // An unreadable file or a wrong password ends construction here; there is no fallback
            // to an empty store.
            throw new IllegalStateException("Key store unusable", e);
        }
    }

    /** Whether the client identity exists. */
    public boolean hasServerIdentityAlias() {
        try {
            return keyStore.containsAlias(IDENTITY_ALIAS);
        } catch (Exception e) {
            // Any key store error is reported as false rather than thrown.
            return false;
        }
    }

    /** Creates the client identity and saves the store. */
    public void initializeKeyStore() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // The key is 2048-bit RSA. The certificate below is signed with this same key, which
            // makes it self-signed.
            generator.initialize(2048, new SecureRandom());
            KeyPair keyPair = generator.generateKeyPair();
            X509Certificate certificate = createCertificate(keyPair, "atvremote");
            // This replaces any earlier entry under the alias, so calling it again gives the
            // client a new key and certificate that no TV has paired with yet.
            keyStore.setKeyEntry(IDENTITY_ALIAS, keyPair.getPrivate(), PASSWORD, new Certificate[]{certificate});
            save();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create the client identity", e);
        }
    }

    /** Key managers presenting the client identity. */
    public KeyManager[] getKeyManagers() throws Exception {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The factory reads the store's key entries with the password. The identity is the only
        // key entry this class writes, because TV certificates go in as certificate entries.
        factory.init(keyStore, PASSWORD);
        return factory.getKeyManagers();
    }

    /** Remembers the certificate of a TV that was paired. */
    public void storeCertificate(Certificate certificate) {
        try {
            // The alias comes from the public key's hashCode in hex, so storing the same TV
            // certificate again overwrites its entry instead of adding a second one.
            String alias = "tv-" + Integer.toHexString(certificate.getPublicKey().hashCode());
            keyStore.setCertificateEntry(alias, certificate);
            save();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    void save() throws Exception {
        // The whole file is rewritten each time from the in-memory store.
        try (OutputStream out = new FileOutputStream(file)) {
            keyStore.store(out, PASSWORD);
        }
    }

    /** A self-signed SHA-256/RSA certificate for keyPair, valid for ten years. */
    public static X509Certificate createCertificate(KeyPair keyPair, String commonName) throws Exception {
        X500Name name = new X500Name("CN=" + commonName);
        long now = System.currentTimeMillis();
        // The serial number is the current time in milliseconds. Validity starts one day in the
        // past, so a peer whose clock is up to a day behind still finds the certificate valid, and
        // it ends ten 365-day years ahead. Subject and issuer are the same name.
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 86400000L),
                new Date(now + 10L * 365 * 86400000L), name, keyPair.getPublic());
        // The certificate is signed with the pair's own private key, and the Bouncy Castle holder
        // is then converted into a standard X509Certificate.
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256WithRSA").build(keyPair.getPrivate())));
    }
}
