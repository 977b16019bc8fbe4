// Stand-in for an Android TV / Google TV (not served): a plain Java program (no Android) that serves
// the TV's remote protocol for runs and tests of the app's Android TV remote:
//  - the pairing service on remotePort + 1 (default 6467): TLS with a self-signed certificate it makes
//    and a required client certificate; pairing request, options, configuration, then it prints
//    (shows) a 6-symbol hex code and checks the client's secret (SHA-256 over both keys and the
//    code's nonce); a right secret makes the client's key paired, a wrong one gets status 402;
//  - the remote service on remotePort (default 6466): TLS that accepts paired client keys only;
//    it sends configure, set-active and a focused text field, answers voice begin, and records
//    the keys, texts and app links it gets (and prints them).
// Run (after the Maven build):
//   java -cp "target/classes:$(cat target/classpath.txt)" tvstandin.AndroidTvStandIn [remotePort]
package tvstandin;

import com.ixsavo.control.android.keystore.KeyStoreManager;
import com.ixsavo.control.android.polo.pairing.PairingSession;
import com.ixsavo.control.android.polo.wire.protobuf.PoloProto;
import com.ixsavo.control.android.polo.wire.protobuf.RemoteProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class AndroidTvStandIn {

    public final int remotePort;

    public final int pairingPort;

    /** Android key codes received, in order. */
    public final List<Integer> keys = Collections.synchronizedList(new ArrayList<>());

    /** Texts received through IME edits. */
    public final List<String> texts = Collections.synchronizedList(new ArrayList<>());

    /** App links received, e.g. market://launch?id=com.netflix.ninja. */
    public final List<String> appLinks = Collections.synchronizedList(new ArrayList<>());

    /** Voice events: "begin", "payload <bytes>", "end". */
    public final List<String> voice = Collections.synchronizedList(new ArrayList<>());

    /** Results of pairing attempts: true paired, false refused. */
    public final List<Boolean> pairings = Collections.synchronizedList(new ArrayList<>());

    /** The code shown by the last pairing; null before. */
    public volatile String shownCode;

    final Set<PublicKey> paired = Collections.synchronizedSet(new HashSet<>());

    final KeyPair keyPair;

    final X509Certificate certificate;

    SSLServerSocket pairingServer;

    SSLServerSocket remoteServer;

    public AndroidTvStandIn(int remotePort) throws Exception {
        this.remotePort = remotePort;
        this.pairingPort = remotePort + 1;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048, new SecureRandom());
        keyPair = generator.generateKeyPair();
        certificate = KeyStoreManager.createCertificate(keyPair, "AndroidTvStandIn");
    }

    public static void main(String[] args) throws Exception {
        AndroidTvStandIn tv = new AndroidTvStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 6466);
        tv.start();
        System.out.println("Android TV stand-in: remote on " + tv.remotePort + ", pairing on " + tv.pairingPort);
        Thread.currentThread().join();
    }

    public void start() throws Exception {
        pairingServer = listen(pairingPort, false);
        remoteServer = listen(remotePort, true);
        accept(pairingServer, this::pair, "pairing");
        accept(remoteServer, this::serveRemote, "remote");
    }

    public void close() {
        for (SSLServerSocket server : new SSLServerSocket[]{pairingServer, remoteServer}) {
            try {
                if (server != null) {
                    server.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /** TLS server socket with this TV's certificate; the remote one accepts paired clients only. */
    SSLServerSocket listen(int port, boolean pairedOnly) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        char[] password = "standin".toCharArray();
        store.setKeyEntry("tv", keyPair.getPrivate(), password, new Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, password);
        X509TrustManager trust = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (pairedOnly && !paired.contains(chain[0].getPublicKey())) {
                    throw new CertificateException("Client not paired");
                }
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), new TrustManager[]{trust}, null);
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(port);
        server.setNeedClientAuth(true);
        return server;
    }

    interface Handler {
        void handle(SSLSocket socket) throws Exception;
    }

    void accept(SSLServerSocket server, Handler handler, String name) {
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    SSLSocket socket = (SSLSocket) server.accept();
                    Thread worker = new Thread(() -> {
                        try (SSLSocket s = socket) {
                            s.startHandshake();
                            handler.handle(s);
                        } catch (Exception e) {
                            log(name + " connection ended: " + e);
                        }
                    }, "standin-" + name);
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "standin-accept-" + name);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    void pair(SSLSocket socket) throws Exception {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        Certificate client = socket.getSession().getPeerCertificates()[0];
        PoloProto.OuterMessage request = next(in);
        if (!request.hasPairingRequest()) {
            refuse(out, PoloProto.OuterMessage.STATUS_ERROR);
            return;
        }
        log("pairing request from " + request.getPairingRequest().getClientName()
                + " for " + request.getPairingRequest().getServiceName());
        send(out, PoloProto.OuterMessage.newBuilder().setPairingRequestAck(PoloProto.PairingRequestAck.of("AndroidTvStandIn")));
        next(in);
        PoloProto.Options options = new PoloProto.Options();
        options.inputEncodings.add(PoloProto.Options.Encoding.of(PoloProto.Options.Encoding.EncodingType.ENCODING_TYPE_HEXADECIMAL, 6));
        options.preferredRole = PoloProto.Options.ROLE_INPUT;
        send(out, PoloProto.OuterMessage.newBuilder().setOptions(options));
        PoloProto.OuterMessage configuration = next(in);
        int symbols = configuration.getConfiguration().encoding != null ? configuration.getConfiguration().encoding.symbolLength : 6;
        if (!configuration.hasConfiguration() || symbols < 4 || symbols % 2 != 0) {
            refuse(out, PoloProto.OuterMessage.STATUS_BAD_CONFIGURATION);
            return;
        }
        byte[] nonce = new byte[symbols / 2 - 1];
        new SecureRandom().nextBytes(nonce);
        byte[] secret = PairingSession.computeSecret(client, certificate, nonce);
        StringBuilder code = new StringBuilder(String.format("%02X", secret[0] & 0xff));
        for (byte b : nonce) {
            code.append(String.format("%02X", b & 0xff));
        }
        shownCode = code.toString();
        // A real Android TV shows this code on its screen for the user to type into the phone;
        // here it is only printed to the console and kept in shownCode.
        log("PAIRING CODE " + shownCode);
        send(out, PoloProto.OuterMessage.newBuilder().setConfigurationAck(new PoloProto.ConfigurationAck()));
        PoloProto.OuterMessage answer = next(in);
        if (answer.hasSecret() && Arrays.equals(answer.getSecret().getSecret().toByteArray(), secret)) {
            paired.add(client.getPublicKey());
            pairings.add(true);
            log("paired");
            send(out, PoloProto.OuterMessage.newBuilder().setSecretAck(PoloProto.SecretAck.of(secret)));
        } else {
            pairings.add(false);
            log("wrong secret, pairing refused");
            refuse(out, PoloProto.OuterMessage.STATUS_BAD_SECRET);
        }
    }

    void serveRemote(SSLSocket socket) throws Exception {
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        log("remote connected");
        // A real TV reports its own model and vendor, while this one always sends the fixed name
        // StandIn; it also announces a focused search field at once on every connection, where a
        // real TV sends one only when a text field gains focus.
        RemoteProto.RemoteMessage.newBuilder().setConfigure(RemoteProto.Configure.newBuilder().setCode(622)
                .setDeviceInfo(RemoteProto.DeviceInfo.newBuilder().setModel("StandIn").setVendor("StandIn").build()).build())
                .build().writeDelimitedTo(out);
        RemoteProto.RemoteMessage.newBuilder().setSetActive(RemoteProto.SetActive.newBuilder().setActive(622).build())
                .build().writeDelimitedTo(out);
        // A focused text field, so that the remote may type into it
        RemoteProto.RemoteMessage.newBuilder().setImeKeyInject(RemoteProto.ImeKeyInject.newBuilder()
                .setAppInfo(RemoteProto.AppInfo.newBuilder().setCounter(1).setAppPackage("com.google.android.tvlauncher").build())
                .setTextFieldStatus(RemoteProto.TextFieldStatus.newBuilder().setCounterField(1).setLabel("Search").build()).build())
                .build().writeDelimitedTo(out);
        RemoteProto.RemoteMessage message;
        // A real TV also sends periodic ping requests that the remote must answer; none are sent
        // here, so this loop only ever reads what the client sends.
        while ((message = RemoteProto.RemoteMessage.parseDelimitedFrom(in)) != null) {
            switch (message.getRequestCase()) {
                case KEY_INJECT:
                    // Keys are only recorded and printed, with nothing on a screen reacting as on
                    // a real TV; the direction is logged but not stored in keys.
                    keys.add(message.getKeyInject().getKeyCode());
                    log("KEY " + message.getKeyInject().getKeyCode() + " direction " + message.getKeyInject().getDirection());
                    break;
                case IME_BATCH_EDIT:
                    for (RemoteProto.EditInfo edit : message.getImeBatchEdit().getEditInfoList()) {
                        texts.add(edit.getTextFieldStatus().getStr());
                        log("TEXT " + edit.getTextFieldStatus().getStr());
                    }
                    break;
                case APP_LINK_LAUNCH_REQUEST:
                    // The link is recorded and printed, but no app is opened as a real TV would
                    // do.
                    appLinks.add(message.getAppLinkLaunchRequest().getAppLink());
                    log("APP " + message.getAppLinkLaunchRequest().getAppLink());
                    break;
                case VOICE_BEGIN:
                    voice.add("begin");
                    log("VOICE begin at " + message.getVoiceBegin().getVoiceConfig().getSampleRate() + " Hz");
                    // Ready to listen
                    RemoteProto.RemoteMessage.newBuilder().setVoicePayload(RemoteProto.VoicePayload.newBuilder().build())
                            .build().writeDelimitedTo(out);
                    break;
                case VOICE_PAYLOAD:
                    voice.add("payload " + message.getVoicePayload().getSamples().size());
                    break;
                case VOICE_END:
                    voice.add("end");
                    log("VOICE end");
                    break;
                default:
                    log("got " + message.getRequestCase());
                    break;
            }
        }
        log("remote disconnected");
    }

    static PoloProto.OuterMessage next(InputStream in) throws IOException {
        PoloProto.OuterMessage message = PoloProto.OuterMessage.parseDelimitedFrom(in);
        if (message == null) {
            throw new IOException("closed");
        }
        return message;
    }

    static void send(OutputStream out, PoloProto.OuterMessage.Builder message) throws IOException {
        message.setProtocolVersion(2).setStatus(PoloProto.OuterMessage.STATUS_OK).build().writeDelimitedTo(out);
    }

    static void refuse(OutputStream out, int status) throws IOException {
        PoloProto.OuterMessage.newBuilder().setProtocolVersion(2).setStatus(status).build().writeDelimitedTo(out);
    }

    static void log(String line) {
        System.out.println("[android-tv] " + line);
    }
}
