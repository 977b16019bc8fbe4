/*
 * Talks to a Roku device reached over HTTP at the host string on port 8060. sendCommand and
 * queryMediaPlayer check that a connection object is set, then hand a task to the shared executor.
 * parsePlayerStatus turns the media-player XML reply into a RokuMediaPlayStatus. The singleton
 * from getInstance supplies the host for queryMediaPlayer's URL. The same four Object fields are
 * read by signCertificate as a certificate generator, OID, algorithm identifier and algorithm
 * name, and by get as four providers for a WorkInitializer. Callers must fill the fields with the
 * types the chosen method casts to.
 */
package app.roku;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.V1TBSCertificateGenerator;

import org.bouncycastle.jce.provider.X509CertificateObject;

import app.roku.NavDirection;

import app.dispatch.DispatchRunnable;

import device.RokuDeviceInfo;

import app.net.SharedExecutor;

import scheduling.Scheduler;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import javax.inject.Provider;

import app.remote.listeners.StringUtils;

import util.StringBuildingUtils;

import java.io.IOException;
import java.io.StringReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class represents a Roku client to perform various actions on Roku device.
 */

public final class RokuClient implements Factory {

    /**
     * All fields are Object and their type depends on how the instance is used. For device calls
     * host is a String and connection a RokuDeviceInfo. For signCertificate and get() they hold other
     * types. Each cast must match that use.
     */
    public static RokuClient instance;
    public Object requests;
    public Object scheduler;
    public Object connection;
    public Object host;

    public RokuClient(Object requests, Object scheduler, Object connection, Object host) {
        this.requests = requests;
        this.scheduler = scheduler;
        this.connection = connection;
        this.host = host;
    }

    /**
     * Lazily builds the shared instance under the class lock, so concurrent callers get one
     * object. connection is left null, so isConnected on a fresh singleton returns false until a
     * connection is assigned.
     */
    public static synchronized RokuClient getInstance() {
        if (instance == null) {
            RokuClient client = new RokuClient();
            client.requests = new ArrayList();
            client.scheduler = new ArrayList();
            client.host = "";
            instance = client;
        }
        return instance;
    }

    public static String buildBaseUrl(String host) {
        return StringUtils.concat("http://", host, ":8060");
    }

    /**
     * Every string field starts as an empty string, so a missing element, a missing attribute or a
     * parse failure leaves "" rather than null in the result.
     */
    public static RokuMediaPlayStatus parsePlayerStatus(String xml) {
        RokuMediaPlayStatus status = new RokuMediaPlayStatus();
        status.pluginName = "";
        status.pluginId = "";
        status.bandWidth = "";
        status.error = "";
        status.state = "";
        status.decoderState = "";
        status.position = "";
        status.duration = "";
        status.audio = "";
        status.video = "";
        status.captions = "";
        status.container = "";
        status.drm = "";

        // Any parse or DOM error is caught below, and the status is still returned with the fields
        // filled before the failure and "" for the rest.
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // refuse DOCTYPE declarations where the parser supports this feature
            try {
                // Not every parser knows this feature; when it is rejected the exception is
                // ignored and parsing goes on with default settings.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
            }
            Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            NodeList nodes;
            Node node;
            Node attribute;
            String value;

            // Only the first element of each tag name is read, searched across the whole document.
            // For the player element, the error, state and decoder_state attributes go to error,
            // state and decoderState.
            nodes = document.getElementsByTagName("player");
            if (nodes != null) {
                node = null;
                if (nodes.getLength() > 0) {
                    node = nodes.item(0);
                }

                if (node != null) {
                    attribute = node.getAttributes().getNamedItem("error");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    // An absent attribute becomes "", so the field never holds null.
                    if (value == null) {
                        value = "";
                    }

                    status.error = value;
                    attribute = node.getAttributes().getNamedItem("state");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.state = value;
                    attribute = node.getAttributes().getNamedItem("decoder_state");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.decoderState = value;
                }
            }

            // From the first plugin element, bandwidth, id and name fill bandWidth, pluginId and
            // pluginName.
            nodes = document.getElementsByTagName("plugin");
            if (nodes != null) {
                node = null;
                if (nodes.getLength() > 0) {
                    node = nodes.item(0);
                }

                if (node != null) {
                    attribute = node.getAttributes().getNamedItem("bandwidth");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.bandWidth = value;
                    attribute = node.getAttributes().getNamedItem("id");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.pluginId = value;
                    attribute = node.getAttributes().getNamedItem("name");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.pluginName = value;
                }
            }

            // The first format element supplies audio, captions, container, drm and video.
            nodes = document.getElementsByTagName("format");
            if (nodes != null) {
                node = null;
                if (nodes.getLength() > 0) {
                    node = nodes.item(0);
                }

                if (node != null) {
                    attribute = node.getAttributes().getNamedItem("audio");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.audio = value;
                    attribute = node.getAttributes().getNamedItem("captions");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.captions = value;
                    attribute = node.getAttributes().getNamedItem("container");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.container = value;
                    attribute = node.getAttributes().getNamedItem("drm");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.drm = value;
                    attribute = node.getAttributes().getNamedItem("video");
                    if (attribute != null) {
                        value = attribute.getNodeValue();
                    } else {
                        value = null;
                    }

                    if (value == null) {
                        value = "";
                    }

                    status.video = value;
                }
            }

            // Position and duration come from element text rather than attributes.
            nodes = document.getElementsByTagName("position");
            if (nodes != null) {
                node = null;
                if (nodes.getLength() > 0) {
                    node = nodes.item(0);
                }

                if (node != null) {
                    value = node.getTextContent();
                    if (value == null) {
                        value = "";
                    }

                    // Strips the unit, so a text of "12345 ms" is stored as "12345"; text without
                    // " ms" is kept unchanged.
                    status.position = value.replace(" ms", "");
                }
            }

            nodes = document.getElementsByTagName("duration");
            if (nodes != null) {
                if (nodes.getLength() > 0) {
                    node = nodes.item(0);
                } else {
                    node = null;
                }

                if (node != null) {
                    value = node.getTextContent();
                    if (value == null) {
                        value = "";
                    }

                    status.duration = value.replace(" ms", "");
                }
            }
        } catch (Exception exception) {
            // Callers see no exception; they receive the partly filled status.
            exception.printStackTrace();
        }

        return status;
    }

    /**
     * Schedules work with zero delay only when requests holds at least one entry. This needs
     * requests to be a LinkedHashSet and scheduler a Scheduler, and it is synchronized with the
     * other synchronized members of this instance.
     */
    public synchronized void flush() {
        if (!((LinkedHashSet)this.requests).isEmpty()) {
            ((Scheduler)this.scheduler).schedule(0L);
        }
    }

    /**
     * Signs the TBS structure from the generator in requests with the private key, using the JCA
     * algorithm name held in host and the BouncyCastle provider "BC". It then wraps the TBS, the
     * algorithm identifier and the signature into an X509CertificateObject. Encoding failures of
     * the TBS or of the final certificate surface as CertificateEncodingException.
     */
    public X509CertificateObject signCertificate(PrivateKey privateKey) throws CertificateEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException {
        V1TBSCertificateGenerator generator = (V1TBSCertificateGenerator)this.requests;
        {
            // Throws IllegalStateException when one of the mandatory generator fields is not set.
            ASN1Object tbsCertificate = generator.generateTBSCertificate();

            byte[] signature;
            try {
                ASN1ObjectIdentifier algorithmId = (ASN1ObjectIdentifier)this.scheduler;
                String algorithm = (String)this.host;
                // Only the OID is checked here; the algorithm name in host is what selects the
                // Signature implementation.
                if (algorithmId == null) {
                    throw new IllegalStateException("no signature algorithm specified");
                }

                // Throws NoSuchProviderException if no "BC" provider is registered with the JCA,
                // and NoSuchAlgorithmException if the provider does not know the name.
                Signature signer = Signature.getInstance(algorithm, "BC");
                signer.initSign(privateKey);
                // The signature covers the encoded TBS bytes, which are also the first field of
                // the certificate, so signer and verifier see the same data.
                signer.update(tbsCertificate.getEncoded());
                signature = signer.sign();
            } catch (IOException exception) {
                throw new CertificateEncodingException("exception encoding TBS cert", exception);
            }

            // The outer sequence is TBS, then connection (same type as generator.signature), then the
            // signature bytes, in that order.
            ASN1EncodableVector certificateFields = new ASN1EncodableVector(2);
            certificateFields.add(tbsCertificate);
            certificateFields.add((AlgorithmIdentifier)this.connection);
            // Zero unused bits: the signature bytes fill the bit string exactly.
            certificateFields.add(new DERBitString(signature, 0));

            try {
                // Certificate.getInstance reparses the sequence as an X.509 structure; a parsing
                // failure is rethrown as CertificateEncodingException with the cause attached.
                return new X509CertificateObject(Certificate.getInstance(new DERSequence(certificateFields)));
            } catch (CertificateParsingException exception) {
                throw new CertificateEncodingException("exception producing certificate object", exception);
            }
        }
    }

    /**
     * Maps each field to one WorkInitializer argument in constructor order: requests gives the
     * Executor, scheduler the EventStore, connection the WorkScheduler and host the
     * SynchronizationGuard.
     */
    @Override
    public Object get() {
        // Each call asks all four providers again and builds a new WorkInitializer; nothing is cached.
        Executor executor = (Executor)((Provider)this.requests).get();
        EventStore store = (EventStore)((Provider)this.scheduler).get();
        WorkScheduler workScheduler = (WorkScheduler)((Provider)this.connection).get();
        SynchronizationGuard guard = (SynchronizationGuard)((Provider)this.host).get();
        return new WorkInitializer(executor, store, workScheduler, guard);
    }

    /**
     * Connected means only that connection is non-null, and no network check is made. Any non-null
     * value must be a RokuDeviceInfo, or the cast throws.
     */
    public boolean isConnected() {
        return (RokuDeviceInfo) connection != null;
    }

    /**
     * Fire-and-forget: when not connected the command is silently dropped. Otherwise a mode-0
     * RokuMediaTask sends the direction's key on the shared executor, so this returns before the
     * request completes.
     */
    public void sendCommand(NavDirection direction) {
        if (this.isConnected()) {
            SharedExecutor.getExecutor().execute(new RokuMediaTask(this, direction, 0));
        }
    }

    /**
     * A non-null prefix adds "/" and the prefix after the base URL. "/" and the path are then
     * passed to StringBuildingUtils.appendAndBuild.
     */
    public String buildPath(String prefix, String path) {
        StringBuilder builder = new StringBuilder(buildBaseUrl((String)this.host));
        if (prefix != null) {
            builder.append("/");
            builder.append(prefix);
        }

        return StringBuildingUtils.appendAndBuild(builder, "/", path);
    }

    /**
     * Either calls onFailed with "not connected!" at once on the caller's thread, or queues a
     * DispatchRunnable that receives this client, the URL and the callback.
     */
    public void queryMediaPlayer(ResultCallback callback) {
        if (this.isConnected()) {
            // The URL is built from the singleton's host, not from this instance's host, while the
            // connected check above uses this instance.
            RokuClient client = getInstance();
            String url = client.buildPath((String)null, "query/media-player");
            SharedExecutor.getExecutor().execute(new DispatchRunnable(this, url, callback, 28));
        } else {
            callback.onFailed("not connected!");
        }
    }

    /**
     * Leaves all four fields null; getInstance fills requests, scheduler and host after calling
     * it.
     */
    public RokuClient() {
    }
}
