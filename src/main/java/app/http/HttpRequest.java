/*
 * Serves many unrelated roles through one class, chosen by the integer kind and by which
 * constructor filled the three untyped slots primary, secondary and tertiary. parseRequest turns
 * raw HTTP request text into a kind-4 object that holds a kind-3 request line, the header list and
 * a RequestExtra built from the query string and Range header. The socket methods run a PIN-based
 * SRP pairing setup and an X25519/Ed25519 pair-verify exchange over HTTP POSTs, using the address,
 * user name and signing key stored by the kind-1 constructor. Other methods act as image-header
 * sniffer and decoder, transport-scheduler provider, drawable transformer, multimap collector,
 * encoder front end and download callback. Each of these reads the slots with casts, so it only
 * works on an instance built with the matching slot layout and otherwise fails with
 * ClassCastException.
 */
package app.http;

import analytics.Analytics;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import app.remote.ParamMap;
import app.remote.RemoteHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import app.reactive.util.AbstractDrainSubscriber;
import app.remote.listeners.StringUtils;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bytedance.sdk.component.LD.Lxb.IeN;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import org.bouncycastle.math.ec.rfc7748.X25519;
import db.ServerEvidenceRoutine;
import javax.inject.Provider;
import app.billing.TaggedHolder;
import net.i2p.crypto.eddsa.EdDSAEngine;
import net.i2p.crypto.eddsa.EdDSAPrivateKey;
import app.descriptor.DescriptorSource;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoder;
import app.json.MapEntryEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.Engine;
import evidence.ClientEvidenceRoutine;
import app.fire.FireCacheManager;
import io.reactivex.functions.Function;
import io.reactivex.functions.BiConsumer;
import helpers.LazyInitializer;
import app.context.ContextHolder;
import app.inject.ScopedProvider;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import app.option.Options;
import com.airbnb.lottie.model.content.Mask;
import app.xml.NodeFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.dd.plist.NSData;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import proxy.Header;
import proxy.RequestExtra;
import proxy.RequestParseException;
import com.bumptech.glide.request.ResourceCallback;
import app.roku.RokuClient;
import routines.ScrambleRoutine;
import com.google.android.datatransport.runtime.TransportRuntime;
import app.files.FileScanCallback;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.nimbusds.srp6.BigIntegerUtils;
import com.nimbusds.srp6.SRP6ClientCredentials;
import com.nimbusds.srp6.SRP6ClientSession;
import com.nimbusds.srp6.SRP6CryptoParams;
import com.nimbusds.srp6.XRoutineWithUserIdentity;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import transform.ByteBufferTransformer;
import transform.ResourceTransformer;
import app.lifecycle.UsbControlHub;

public final class HttpRequest implements ScopedProvider, BiConsumer, ResourceTransformer, Callback {
    /**
     * Chooses the branch in toString, get, getImageType and decodeBitmap. The dedicated
     * constructors set 1, 9, 12, 16, 17 or 18; other values such as 3, 4, 13 or 15 arrive through
     * the int-only or four-argument constructors.
     */
    public final int kind;

    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null, so the caller must fill them before calling any method that
     * casts them.
     */
    public HttpRequest(int kind) { this.kind = kind; }

    /**
     * Kind 1 layout: address in primary, user name in secondary, Ed25519 signing key in tertiary.
     * The password must look like "user@encodedKey"; with no '@' the read of parts[1] throws
     * ArrayIndexOutOfBoundsException, and for "a@b@c" only "a" and "b" are used.
     */
    public HttpRequest(InetSocketAddress address, String password) {
        kind = 1;
        try {
            this.primary = address;
            String[] parts = password.split("@");
            this.secondary = parts[0];
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Analytics.decode(parts[1]));
            this.tertiary = new EdDSAPrivateKey(keySpec);
        } catch (InvalidKeySpecException ex) {
            // Rewraps the checked key-spec failure so the constructor declares no checked
            // exceptions.
            throw new RuntimeException(ex);
        }
    }

    /**
     * General constructor; parseRequest uses it for the request line (kind 3, with method, path
     * and version) and for the full request (kind 4).
     */
    public HttpRequest(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 18 keeps the activity in primary and a kotlin Lazy in secondary, so the value is
     * computed on the first getValue call and then reused; tertiary stays null until
     * setNetworkCallback is called.
     */
    public HttpRequest(XMActivity activity) {
        kind = 18;
        this.primary = activity;
        this.secondary = kotlin.LazyKt.lazy(new LazyInitializer(this, 5));
    }

    /** Kind 18: the activity's ConnectivityManager, looked up on first use. */
    public ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) ((kotlin.Lazy) this.secondary).getValue();
    }

    /** Kind 18: the Wi-Fi callback registered with the ConnectivityManager, kept in tertiary. */
    public ConnectivityManager.NetworkCallback getNetworkCallback() {
        return (ConnectivityManager.NetworkCallback) this.tertiary;
    }

    /**
     * Only overwrites tertiary; before the first call getNetworkCallback returns null.
     */
    public void setNetworkCallback(ConnectivityManager.NetworkCallback networkCallback) {
        this.tertiary = networkCallback;
    }

    /**
     * Kind 9 layout: tertiary keeps the given masks, primary gets one path animation per mask and
     * secondary one opacity animation per mask, at the same index. For example, 3 masks give two
     * lists of size 3 whose entry i both come from masks.get(i).
     */
    public HttpRequest(List masks) {
        kind = 9;
        this.tertiary = masks;
        this.primary = new ArrayList<>(masks.size());
        this.secondary = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            ((ArrayList) this.primary).add(((Mask) masks.get(i)).getMaskPath().createAnimation());
            AnimatableValue opacity = ((Mask) masks.get(i)).getOpacity();
            ((ArrayList) this.secondary).add(opacity.createAnimation());
        }
    }

    /**
     * Kind 16 layout: rewinder over the stream in primary, pool in secondary, parsers in tertiary.
     * The null checks run before the matching field is assigned, so a null argument throws and
     * leaves the object half built.
     */
    public HttpRequest(InputStream stream, ArrayList parsers, ArrayPool arrayPool) {
        kind = 16;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.secondary = arrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.tertiary = parsers;
        this.primary = new InputStreamRewinder(stream, arrayPool);
    }

    /**
     * Kind 17 uses a different slot order from kind 16: pool in primary, parsers in secondary,
     * descriptor rewinder in tertiary. The default branches of getImageType and decodeBitmap
     * depend on this order.
     */
    public HttpRequest(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool arrayPool) {
        kind = 17;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.primary = arrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.tertiary = new ParcelFileDescriptorRewinder(descriptor);
    }

    /**
     * Kind 12 only stores the engine in tertiary, the callback in secondary and the target in
     * primary; no method shown here reads them under kind 12.
     */
    public HttpRequest(Engine listener, ResourceCallback callback, Object target) {
        kind = 12;
        this.tertiary = listener;
        this.secondary = callback;
        this.primary = target;
    }

    /**
     * For kind 4 the request-line part prints through this same method under kind 3, so it shows
     * as nested RequestLine{...}. All other kinds fall back to Object.toString.
     */
    public final String toString() {
        int kind = this.kind;
        if (kind == 3) {
            return "RequestLine{method='" + ((String) primary) + "', path='" + ((String) secondary) + "', version='" + ((String) tertiary) + "'}";
        }
        if (kind == 4) {
            return "Request{requestLine=" + ((HttpRequest) primary) + ", headers=" + ((ArrayList<Header>) secondary) + ", extra=" + ((RequestExtra) tertiary) + "}";
        }
        return super.toString();
    }

    /**
     * Treats primary as the header list and returns the first header whose name equals the
     * argument exactly, case-sensitively. Returns null when the list is null, empty or has no
     * match.
     */
    public Header findHeader(String name) {
        ArrayList<Header> headers = (ArrayList<Header>) this.primary;
        if (headers != null && headers.size() > 0) {
            for (Header header : headers) {
                if (name.equals(header.name)) return header;
            }
        }
        return null;
    }

    private void resetBuffers() {
    }

    private void releaseResources() {
    }

    public InputStream openInputStream() {
        return ((IeN) this.tertiary).lc().lk();
    }

    @Override
    public Object get() {
        // Builds a fresh object on every call; nothing is cached between calls.
        switch (kind) {
            case 13: {
                // Kind 13 builds a new TransportRuntime on every call. Every other kind builds a
                // new JobInfoScheduler from its three providers.
                TransportRuntime runner = new TransportRuntime(new WallTimeClock(), new NodeFactory(25), (Scheduler) ((FireCacheManager) primary).get(), (Uploader) ((Provider) secondary).get(), (WorkInitializer) ((RokuClient) tertiary).get());
                return runner;
            }

            default: {
                // The default branch expects primary to be a ContextHolder, secondary a provider
                // of the EventStore and tertiary a UsbControlHub that yields the SchedulerConfig.
                Context context = (Context) ((ContextHolder) this.primary).context;
                EventStore eventStore = (EventStore) ((Provider) this.secondary).get();
                SchedulerConfig jobConfig = (SchedulerConfig) ((UsbControlHub) this.tertiary).get();
                return new JobInfoScheduler(context, eventStore, jobConfig);
            }
        }
    }


    /**
     * Finds the image type from the image header, reading the source from the start on every call
     * so that it can be repeated and followed by decodeBitmap.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (kind) {
            case 15: {
                // Moves the shared buffer back to position 0 so earlier reads do not hide the
                // header. The cast to Buffer selects Buffer.position(int), which returns Buffer,
                // and the result is then cast back to ByteBuffer.
                ByteBuffer byteBuffer = (ByteBuffer) ((Buffer) (ByteBuffer) this.primary).position(0);
                return ImageHeaderParserUtils.getType((ArrayList) this.secondary, byteBuffer);
            }

            case 16: {
                // Rewinds the stream before the shared utility tries each parser in turn,
                // borrowing scratch arrays from the pool in secondary.
                InputStream stream = ((InputStreamRewinder) this.primary).rewindAndGet();
                return ImageHeaderParserUtils.getType((ArrayList) this.tertiary, stream, (ArrayPool) this.secondary);
            }

            default: {
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.tertiary;
                ArrayPool arrayPool = (ArrayPool) this.primary;
                List list = (ArrayList) this.secondary;
                // Tries the parsers in list order and returns the first answer that is not
                // UNKNOWN; an empty parser list gives UNKNOWN.
                for (int i2 = 0, size = list.size(); i2 < size; i2++) {
                    RecyclableBufferedInputStream stream = null;
                    ImageHeaderParser.ImageType type;
                    try {
                        // Each parser gets a fresh buffered stream over the rewound descriptor, so
                        // one parser's reads never shift the next parser's starting offset.
                        stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                        type = ((ImageHeaderParser) list.get(i2)).getType(stream);
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e4) {
                            }
                        }
                        // Runs in finally, so the descriptor is rewound even when the parser
                        // throws; the next parser or a later decode then starts at offset 0.
                        rewinder.rewindAndGet();
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Decodes with the same three slot layouts as getImageType, and always from the start of the
     * source.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (kind) {
            case 15: {
                // Resets the shared buffer itself to position 0 and streams from there.
                ByteBuffer duplicate = (ByteBuffer) ((Buffer) (ByteBuffer) this.primary).position(0);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(duplicate), null, options);
            }

            case 16: {
                return BitmapFactory.decodeStream(((InputStreamRewinder) this.primary).rewindAndGet(), null, options);
            }

            default:
                // Used for kind 17 and for any other kind not matched above; it decodes straight
                // from the rewound file descriptor.
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.tertiary).rewindAndGet().getFileDescriptor(), null, options);
        }
    }

    /**
     * Sends bitmap drawables through the transformer in secondary after wrapping the bitmap in a
     * pooled BitmapResource, sends GIF drawables to tertiary, and returns null for any other
     * drawable type.
     */
    @Override
    public final Resource transform(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.primary);
            return ((ResourceTransformer) this.secondary).transform(bitmapResource, options);
        }
        if (drawable instanceof GifDrawable) return ((ByteBufferTransformer) this.tertiary).transform(resource, options);

        return null;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws Exception {
        Map merge = (Map) obj;
        Object invoke = ((Function) this.tertiary).apply(obj2);
        Collection collection = (Collection) merge.get(invoke);
        // Creates a collection only for a key not yet in the map, or one mapped to null, so
        // duplicate keys add to the same collection.
        if (collection == null) { collection = (Collection) ((Function) this.primary).apply(invoke); merge.put(invoke, collection); }
        collection.add(((Function) this.secondary).apply(obj2));
    }
    public String getHeaderValue(String name) {
        // Looks the header up twice. Returns null when the name is absent, with the same
        // case-sensitive match as findHeader.
        if (findHeader(name) != null) return findHeader(name).value;
        return null;
    }

  
    /**
     * Reads lines until an empty line or end of input. The first line is the request line and
     * later lines are headers. Then it checks the query parameters and the Range header and
     * returns a kind-4 request. Because BufferedReader reads ahead, bytes past the blank line may
     * already have been taken from inputStream.
     */
    public static HttpRequest parseRequest(InputStream inputStream) throws RequestParseException, IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String rawLine;
        ArrayList headers = new ArrayList();
        HttpRequest requestLine = null;
        while (true) {
            rawLine = bufferedReader.readLine();
            // TextUtils.isEmpty is true for both null and "", so end of input also ends the header
            // block; an empty stream leads to "request line is null".
            if (TextUtils.isEmpty(rawLine)) break;
            String line = rawLine.trim();
            if (requestLine == null) {
                // Splits at the first and last space, so the path may contain spaces. For example,
                // "GET /s?rk=a&k=b&u1=x HTTP/1.1" gives method "GET", path "/s?rk=a&k=b&u1=x" and
                // version "HTTP/1.1".
                int indexOf = line.indexOf(' ');
                if (indexOf == -1) throw new RequestParseException("request line format error, line: ".concat(line));
                int lastIndexOf = line.lastIndexOf(' ');
                // Rejects lines with only one space, such as "GET /path", because the first and
                // last space are then the same.
                if (lastIndexOf <= indexOf) throw new RequestParseException("request line format error, line: ".concat(line));
                String method = line.substring(0, indexOf).trim();
                String requestPath = line.substring(indexOf + 1, lastIndexOf).trim();
                String version = line.substring(lastIndexOf + 1).trim();
                if (method.length() == 0 || requestPath.length() == 0 || version.length() == 0)
                    throw new RequestParseException("request line format error, line: ".concat(line));
                requestLine = new HttpRequest(method, requestPath, version, 3);
            } else {
                // Splits at the first colon only, so "Host: a:80" gives name "Host" and value
                // "a:80". An empty name or value is rejected.
                int colon = line.indexOf(":");
                if (colon == -1) throw new RequestParseException("request header format error, header: ".concat(line));
                String name = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (name.length() == 0 || value.length() == 0)
                    throw new RequestParseException("request header format error, header: ".concat(line));
                headers.add(new Header(name, value));
            }
        }
        if (requestLine == null) throw new RequestParseException("request line is null");
        String path = (String) requestLine.secondary;
        // A query string is required; a path without '?' fails even before parameters are checked.
        if (path.indexOf("?") == -1) throw new RequestParseException("path format error, path: ".concat(path));
        ArrayList urls = new ArrayList();
        boolean flag = false;
        String rawKey = null;
        String key = null;
        // Splits the query on '&' and then on '='. Parameters that do not split into exactly two
        // parts, such as "x" or "a=b=c", are ignored, and values are URI-decoded.
        for (String param : path.substring(path.indexOf("?") + 1).split("&")) {
            String[] pair = param.split("=");
            if (pair.length == 2) {
                // rk and k must match exactly, and a repeated one keeps its last value. Any other
                // name starting with "u" adds a URL, in query order.
                if ("rk".equals(pair[0])) {
                    rawKey = Uri.decode(pair[1]);
                } else if ("k".equals(pair[0])) {
                    key = Uri.decode(pair[1]);
                } else if (pair[0].startsWith("u")) {
                    urls.add(Uri.decode(pair[1]));
                } else if ("f".equals(pair[0])) {
                    // Only a value that parses to exactly 1 sets the flag, and unparseable values
                    // count as 0. The flag is never cleared, so "f=1&f=0" still yields true.
                    String flagValue = pair[1];
                    int parsed = 0;
                    if (!TextUtils.isEmpty(flagValue)) {
                        try {
                            parsed = Integer.parseInt(flagValue);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    if (parsed == 1) {
                        flag = true;
                    }
                }
            }
        }
        // Both keys must be present and non-empty after decoding, or parsing fails.
        if (TextUtils.isEmpty(rawKey) || TextUtils.isEmpty(key))
            throw new RequestParseException("rawKey or key is empty, path: ".concat(path));

        // Both bounds default to 0, and every Range header is applied in order, so a later one
        // overwrites an earlier one.
        int rangeStart = 0;
        int rangeEnd = 0;
        Iterator it = headers.iterator();
        while (true) {
            if (!it.hasNext()) break;
            Header header = (Header) it.next();
            if (header != null && "Range".equalsIgnoreCase(header.name)) {
                String range = header.value;
                int eq = range.indexOf("=");
                if (eq == -1) throw new RequestParseException("Range format error, Range: ".concat(range));
                if (!"bytes".equalsIgnoreCase(range.substring(0, eq).trim()))
                    throw new RequestParseException("Range format error, Range: ".concat(range));
                String spec = range.substring(eq + 1);
                // Only a single range is accepted; "bytes=0-1,5-6" is rejected.
                if (spec.contains(",")) throw new RequestParseException("Range format error, Range: ".concat(range));
                int dash = spec.indexOf("-");
                if (dash == -1) throw new RequestParseException("Range format error, Range: ".concat(range));
                String startText = spec.substring(0, dash).trim();
                String endText = spec.substring(dash + 1).trim();
                try {
                    // Missing bounds keep 0. "bytes=100-199" gives 100 and 199, "bytes=500-" gives
                    // start 500 and end 0, and "bytes=-200" gives start 0 and end 200. Start
                    // greater than end is only checked when an end is given.
                    if (startText.length() > 0) rangeStart = Integer.parseInt(startText);
                    if (endText.length() > 0) {
                        rangeEnd = Integer.parseInt(endText);
                        if (rangeStart > rangeEnd) throw new RequestParseException("Range format error, Range: ".concat(range));
                    }
                } catch (NumberFormatException immediately) {
                    // Non-numeric bounds, and numbers beyond int range, end up here as a Range
                    // format error.
                    throw new RequestParseException("Range format error, Range: ".concat(range));
                }
            }
        }
        // At least one u-prefixed parameter is required.
        if (urls.isEmpty()) throw new RequestParseException("no url found: path: ".concat(path));
        // Builds the kind-4 layout: request line in primary, headers in secondary, extra in
        // tertiary, with the flag turned into 1 or 0.
        return new HttpRequest(requestLine, headers, new RequestExtra(flag ? 1 : 0, rawKey, key, rangeStart, rangeEnd, urls), 4);
    }

    /**
     * Needs the kind-1 layout. It posts our new X25519 public key with the identity public key,
     * derives AES-CTR material from the shared secret, then posts our Ed25519 signature encrypted
     * with that keystream. The socket is returned still open and the caller must close it; the
     * second response is not examined.
     */
    public Socket openPairVerifiedSocket() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, NoSuchPaddingException {
        // Open a socket to the device
        Socket socket = openSocket();

        byte[] ephemeral = new byte[32];
        new SecureRandom().nextBytes(ephemeral);
        byte[] curveClamped = new byte[32];
        // Applies the standard X25519 scalar clamping: clears the low three bits of byte 0 and the
        // top bit of byte 31, and sets bit 6 of byte 31.
        ephemeral[31] &= 127;
        ephemeral[31] = (byte) (ephemeral[31] | 64);
        ephemeral[0] &= 248;
        // curveClamped receives the public point computed from the clamped private scalar; that
        // point is what gets sent.
        X25519.scalarMultBase(ephemeral, 0, curveClamped, 0);
        // Read the device identity key.
        EdDSAPrivateKey deviceIdentity = (EdDSAPrivateKey) this.tertiary;

        // Post the verify request
        byte[] signed = deviceIdentity.getAbyte();
        // Body layout: four bytes 1,0,0,0, then the 32-byte X25519 public key, then the 32-byte
        // Ed25519 public key.
        byte[] bytePayload = RemoteHelper.concat(new byte[]{1, 0, 0, 0}, curveClamped, signed);
        byte[] deviceEphemerical = RemoteHelper.httpPost(socket, "/pair-verify", "application/octet-stream", bytePayload);

        // The response starts with the device's ephemeral public key,
        // followed by an encrypted part.
        byte[] pairVerifiedendpointEphemeral = Arrays.copyOfRange(deviceEphemerical, 0, 32);

        byte[] sharedSecret = new byte[32];
        // Combines our private scalar with the device's ephemeral public key, giving the same
        // 32-byte secret the device derives.
        X25519.scalarMult(ephemeral, 0, pairVerifiedendpointEphemeral, 0, sharedSecret, 0);

        // Derive AES key and IV.
        MessageDigest md = MessageDigest.getInstance("SHA-512");
        md.update("Pair-Verify-AES-Key".getBytes(StandardCharsets.UTF_8));
        md.update(sharedSecret);
        // digest() also resets the MessageDigest, so the IV hash that follows does not include the
        // key label or the first secret.
        byte[] verifyAesKey = Arrays.copyOfRange(md.digest(), 0, 16);
        md.update("Pair-Verify-AES-IV".getBytes(StandardCharsets.UTF_8));
        md.update(sharedSecret);
        byte[] verifyAesIv = Arrays.copyOfRange(md.digest(), 0, 16);

        // Extract the encrypted portion of the response.
        byte[] encrypted = Arrays.copyOfRange(deviceEphemerical, 32, deviceEphemerical.length);

        // Run the encrypted part through the AES/CTR stream to advance it.
        Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(verifyAesKey, "AES"), new IvParameterSpec(verifyAesIv));
        // The output is thrown away; the call only moves the CTR keystream forward by the length
        // of the device's part, so our signature is encrypted with the keystream that comes after
        // it.
        aes.update(encrypted);

        // Sign curveClamped + the device's ephemeral key with the identity key,
        // then encrypt the signature.
        EdDSAEngine signer = new EdDSAEngine();
        signer.initSign(deviceIdentity);
        // The signed message is our ephemeral public key followed by the device's ephemeral public
        // key, in that order.
        byte[] pay = RemoteHelper.concat(curveClamped, pairVerifiedendpointEphemeral);
        int offset = 0, length = pay.length;
        byte[] signedMsg = signer.signOneShot(pay, offset, length);
        // update rather than doFinal keeps the same keystream position.
        byte[] encryptedMsg = aes.update(signedMsg);

        // Send the encrypted signature.
        byte[] start = new byte[]{0, 0, 0, 0};
        // This second body carries the prefix 0,0,0,0 instead of 1,0,0,0.
        bytePayload = RemoteHelper.concat(start, encryptedMsg);
        RemoteHelper.httpPost(socket, "/pair-verify", "application/octet-stream", bytePayload);
        return socket;
    }

    /**
     * Used by both pairing methods; it connects to the kind-1 address with a 60-second connect
     * timeout and a 60-second read timeout.
     */
    public Socket openSocket() throws IOException {
        Socket socket = new Socket();
        socket.setReuseAddress(true);
        socket.setSoTimeout(60000);
        socket.connect((InetSocketAddress) primary, 60000);
        return socket;
    }

    /**
     * Runs three POST rounds on one socket, which finally always closes. Round one sends the user
     * and gets the salt and server value, round two exchanges SRP proofs, and round three sends
     * the identity public key encrypted with AES-GCM. A missing expected key throws a plain
     * Exception with no message.
     */
    public void pairSetupWithPin(String pin) throws Exception {
        Socket socket = openSocket();
        try {

        // Send the identify request
        ParamMap map = new ParamMap();
        map.put("method", "pin");
        String user = (String) secondary;
        map.put("user", user);
        byte[] buffer = RemoteHelper.httpPost(socket, "/pair-setup-pin", "application/x-apple-binary-plist", RemoteHelper.serializeMap(map));
        NSDictionary response1 = (NSDictionary) PropertyListParser.parse(buffer);
        if (!response1.containsKey("pk") || !response1.containsKey("salt")) throw new Exception();

        // "pk" is the server's public key and "salt" is the password generation salt.
        byte[] publicKey = ((NSData) response1.get("pk")).bytes();
        byte[] salt = ((NSData) response1.get("salt")).bytes();

        // The numeric arguments to ServerEvidenceRoutine and ScrambleRoutine are passed through
        // unchanged.
        SRP6ClientSession srp6Dudes = new SRP6ClientSession();
        srp6Dudes.setClientEvidenceRoutine(new ClientEvidenceRoutine(srp6Dudes));
        srp6Dudes.setServerEvidenceRoutine(new ServerEvidenceRoutine(srp6Dudes, 4));
        // x = H(s | H(I | ":" | P))
        srp6Dudes.setXRoutine(new XRoutineWithUserIdentity());
        srp6Dudes.setHashedKeysRoutine(new ScrambleRoutine(4));
        // step1 must come before step2, and step2 before step3, since the session moves through
        // its states in that order.
        srp6Dudes.step1(user, pin);
        // The server's "pk" is its public value B.
        SRP6ClientCredentials credentials = srp6Dudes.step2(SRP6CryptoParams.getInstance(2048, "SHA-1"), BigIntegerUtils.bigIntegerFromBytes(salt), BigIntegerUtils.bigIntegerFromBytes(publicKey));
        // A and M1 are the client's public value and proof from step2, sent in round two.
        byte[] publicPin = BigIntegerUtils.bigIntegerToBytes(credentials.A);
        byte[] concated = BigIntegerUtils.bigIntegerToBytes(credentials.M1);

        ParamMap proofMap = new ParamMap();
        proofMap.put("pk", publicPin);
        proofMap.put("proof", concated);
        buffer = RemoteHelper.httpPost(socket, "/pair-setup-pin", "application/x-apple-binary-plist", RemoteHelper.serializeMap(proofMap));

        NSDictionary response2 = (NSDictionary) PropertyListParser.parse(buffer);
        if (!response2.containsKey("proof")) throw new Exception();
        // "proof" is the server evidence message 'M2'. Any mismatch aborts before the session key
        // is used for the AES step.
        byte[] proof = ((NSData) response2.get("proof")).bytes();
        // Verification happens inside step3; the session key hash read below is only used after it
        // returns.
        srp6Dudes.step3(BigIntegerUtils.bigIntegerFromBytes(proof));

        // Derive the AES key and IV from the session key
        byte[] K_bytes = srp6Dudes.getSessionKeyHash();
        MessageDigest keyDigest = MessageDigest.getInstance("SHA-512");
        byte[] pairingSalt  = "Pair-Setup-AES-Key".getBytes(StandardCharsets.UTF_8);
        byte[] pairingSalt2  = "Pair-Setup-AES-IV".getBytes(StandardCharsets.UTF_8);
        keyDigest.update(pairingSalt);
        keyDigest.update(K_bytes);
        byte[] keyHash = keyDigest.digest();
        keyHash = Arrays.copyOfRange(keyHash, 0, 16);
        keyDigest.update(pairingSalt2);
        keyDigest.update(K_bytes);
        byte[] iv = keyDigest.digest();
        iv = Arrays.copyOfRange(iv, 0, 16);
        for (int i = (iv.length - 1); i >= 0; i--) {
            ++iv[i];
            if (256 != 0)
                break;
        }
        // Encrypt the identity public key with AES-GCM.
        Cipher e = Cipher.getInstance("AES/GCM/NoPadding");
        // Uses a 128-bit authentication tag, which the provider appends to the ciphertext in
        // doFinal.
        e.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyHash, "AES"), new GCMParameterSpec(128, iv));
        byte[] deviceEphemericalPublicIdHash = ((EdDSAPrivateKey) this.tertiary).getAbyte();
        byte[] keyData = e.doFinal(deviceEphemericalPublicIdHash);

        ParamMap keyMap = new ParamMap();
        // For the 32-byte Ed25519 public key doFinal returns 48 bytes: bytes 0 to 32 are sent as
        // epk and bytes 32 to 48 as authTag.
        keyMap.put("epk", Arrays.copyOfRange(keyData, 0, keyData.length - 16));
        keyMap.put("authTag", Arrays.copyOfRange(keyData, keyData.length - 16, keyData.length));
        buffer = RemoteHelper.httpPost(socket, "/pair-setup-pin", "application/x-apple-binary-plist", RemoteHelper.serializeMap(keyMap));
        NSDictionary response3 = (NSDictionary) PropertyListParser.parse(buffer);
        if (!response3.containsKey("epk") || !response3.containsKey("authTag")) throw new Exception();
        byte[] encryptedPublicKey = ((NSData) response3.get("epk")).bytes();
        byte[] responseAuthTag = ((NSData) response3.get("authTag")).bytes();

        } finally {
            socket.close();
        }
    }

    /**
     * Encodes obj through the encoder registered in primary for its exact runtime class;
     * superclasses and interfaces are not looked up. A null obj writes nothing, and a class with
     * no encoder throws EncodingException.
     */
    public void writeObject(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object fallback = ProtoWriterContext.DEFAULT;
        // The context gets both maps and the fallback encoder from tertiary.
        ProtoWriterContext context = new ProtoWriterContext(byteArrayOutputStream, (HashMap) this.primary, (HashMap) this.secondary, (MapEntryEncoder) this.tertiary);
        if (obj != null) {
            DescriptorSource encoder = (DescriptorSource) ((HashMap) this.primary).get(obj.getClass());
            if (encoder != null) {
                encoder.encode(obj, context);
            } else {
                throw new EncodingException("No encoder for " + obj.getClass());
            }
        }
    }

    /**
     * Matches the value against common HTTP status codes from 200 to 505 and returns a reason
     * phrase; any code not listed returns an empty string.
     */
    public String getStatusMessage() {
        switch (((IeN) this.tertiary).lk()) {
            case 200: return "OK";
            case 201: return "Created";
            case 202: return "Accepted";
            case 203: return "Non-Authoritative";
            case 204: return "No Content";
            case 205: return "Reset Content";
            case 206: return "Partial Content";
            case 300: return "Multiple Choices";
            case 301: return "Moved Permanently";
            case 302: return "Temporary Redirect";
            case 303: return "See Other";
            case 304: return "Not Modified";
            case 305: return "Use Proxy";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 402: return "Payment Required";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 406: return "Not Acceptable";
            case 407: return "Proxy Authentication Required";
            case 408: return "Request Time-Out";
            case 409: return "Conflict";
            case 410: return "Gone";
            case 411: return "Length Required";
            case 412: return "Precondition Failed";
            case 413: return "Request Entity Too Large";
            case 414: return "Request-URI Too Large";
            case 415: return "Unsupported Media Type";
            case 500: return "Internal Server Error";
            case 501: return "Not Implemented";
            case 502: return "Bad Gateway";
            case 503: return "Service Unavailable";
            case 504: return "Gateway Timeout";
            case 505: return "HTTP Version Not Supported";
            default: return "";
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        ((FileScanCallback) ((TaggedHolder) this.primary).payload).onFailure();
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Saves the body to the file named by tertiary inside the directory in secondary, creating
        // missing parent directories, and then hands the file to holder.extract.
        TaggedHolder holder = (TaggedHolder) this.primary;
        byte[] buffer = new byte[2048];
        File file = new File((String) this.secondary);
        if (!file.exists()) file.mkdirs();
        File file2 = new File(file, (String) this.tertiary);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream2 = null;
        try {
            try {
                inputStream = response.body().byteStream();
                response.body().contentLength();
                // FileOutputStream truncates a file that already exists, so a repeated download
                // replaces the old contents.
                fileOutputStream2 = new FileOutputStream(file2);
                while (true) {
                    // Copies in 2048-byte chunks until read returns -1 at end of stream.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream2.write(buffer, 0, read);
                }
                fileOutputStream2.flush();
                // Runs inside the inner try, so an exception thrown by extract also reaches the
                // failure callback.
                holder.extract(file2);

            } catch (Exception e) {
                ((FileScanCallback) holder.payload).onFailure();
            }
        } catch (Throwable th3) {
            // Reached only by a Throwable that is not an Exception, such as an Error; both streams
            // are closed and the Throwable is rethrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            if (fileOutputStream2 != null) {
                try {
                    fileOutputStream2.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th3;
        }
        // Normal and Exception paths both close the input and output streams here, each in its own
        // try, so a failing close does not skip the other.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e5) {
                e5.printStackTrace();
            }
        }
        if (fileOutputStream2 != null) {
            try {
                fileOutputStream2.close();
            } catch (IOException e6) {
                e6.printStackTrace();
            }
        }
    }
}
