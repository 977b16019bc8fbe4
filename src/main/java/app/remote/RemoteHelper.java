/*
 * Mostly static helpers, plus an abstract value type whose kind field selects how toString renders
 * it. httpGet, httpPost and httpPut write a hand-built HTTP/1.0 request to a caller-owned socket,
 * parse the status and Content-Length header lines one at a time through readLine, and then read
 * the body from the same stream. The three share the class lock, so their requests never
 * interleave, and httpPost keeps its one-retry state in the static retryingPost. loadBrands and
 * loadKeyMap read content decoded with xorString; loadKeyMap then matches key names against a
 * fixed command list and returns a name-to-code map.
 */
package app.remote;

import adcore.Scope;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.BinaryPropertyListWriter;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import io.reactivex.functions.Function;

import kotlin.ExceptionsKt;

import com.ixsavo.control.tv.code.util.z;

import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.remote.listeners.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

import app.billing.check.AppUtils;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import commands.Command;
import commands.KeyCommand;
import commands.MediaCommand;

import sorting.SortComparator;

import org.bouncycastle.math.ec.ECConstants;

public abstract class RemoteHelper implements ECConstants {

    /**
     * Only the value 6 changes behavior here: toString then prints toBigInteger in base 2.
     */
    public final int kind;

    public RemoteHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one HTTP response from the socket: status line, headers and body.
     */
    private static String readResponse(Socket socket) throws IOException {
        String readLine;
        // Captures the status code from the status line, so "HTTP/1.1 200 OK" yields 200. The
        // length match is case-sensitive, so a lowercase "content-length:" header leaves the
        // length at 0 and no body is read.
        Pattern statusPattern = Pattern.compile("HTTP[^ ]+ (\\d{3})");
        Pattern lengthPattern = Pattern.compile("Content-Length: (\\d+)");
        int statusCode = 0, contentLength = 0;
        // Header lines are read until the blank line; trim removes the '\r' that readLine keeps. A
        // stream that ends first also stops the loop and leaves statusCode at 0, which the check
        // below rejects.
        do {
            readLine = readLine(socket.getInputStream());
            if (readLine == null) {
                break;
            }
            Matcher matcher = statusPattern.matcher(readLine);
            if (matcher.find()) {
                statusCode = Integer.parseInt(matcher.group(1));
            }
            Matcher matcher2 = lengthPattern.matcher(readLine);
            if (matcher2.find()) {
                contentLength = Integer.parseInt(matcher2.group(1));
            }
        } while (!readLine.trim().isEmpty());
        if (statusCode != 200) {
            throw new IOException("Invalid status code " + statusCode);
        }
        // readLine takes bytes from the socket stream one at a time with no buffer of its own, so
        // every body byte after the blank line is still in the stream here. The loop stops once at
        // least contentLength bytes are collected or the peer closes the stream.
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[65535];
            while (output.size() < contentLength) {
                int read = socket.getInputStream().read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            return output.toString("UTF-8");
        }
    }

    /**
     * Sends a GET with no body and an explicit zero Content-Length, and returns the response body
     * as UTF-8 text; any status other than 200 raises IOException from readResponse.
     */
    public static synchronized String httpGet(Socket socket, String path) throws IOException {
        DataOutputStream dataOutputStream = new DataOutputStream(socket.getOutputStream());
        dataOutputStream.writeBytes("GET " + path + " HTTP/1.0\r\n");
        dataOutputStream.writeBytes("User-Agent: ConnectSDK MediaControl/1.0\r\n");
        dataOutputStream.writeBytes("Connection: keep-alive\r\n");
        dataOutputStream.writeBytes("Content-Length: 0\r\n");
        dataOutputStream.writeBytes("\r\n");
        dataOutputStream.flush();
        return readResponse(socket);
    }

    public abstract RemoteHelper combine(RemoteHelper coefficient);

    public abstract int count();

    public abstract Object evaluate(Scope scope);

    public abstract RemoteHelper negate();

    public abstract RemoteHelper resolve(RemoteHelper context);

    public abstract void setValue(String value);

    public abstract RemoteHelper unwrap();

    public abstract RemoteHelper simplify();

    @Override
    public String toString() {
        // Example for kind 6: a toBigInteger value of 5 is returned as "101". Any other kind falls
        // back to Object.toString.
        switch (this.kind) {
            case 6:
                return toBigInteger().toString(2);
            default:
                return super.toString();
        }
    }

    public abstract BigInteger toBigInteger();

    /**
     * Returns the same decoder cast to JsonDecoder. A null decoder fails the Kotlin parameter
     * check, and any other decoder type raises IllegalStateException naming its Kotlin class.
     */
    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
                    + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        return jsonDecoder;
    }

    /**
     * Mirror of asJsonDecoder for encoders: the same object comes back typed as JsonEncoder, and
     * otherwise IllegalStateException names the encoder's class.
     */
    public static final JsonEncoder asJsonEncoder(Encoder encoder) {
        Intrinsics.checkNotNullParameter(encoder, "<this>");
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder == null) {
            throw new IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
                    + Reflection.getOrCreateKotlinClass(encoder.getClass()));
        }
        return jsonEncoder;
    }

    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /** Closes {@code closeable}; a failure while closing is attached to {@code cause} when there is one. */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        // With no pending cause, a close failure propagates to the caller. With a cause, it is
        // recorded as suppressed on that cause and swallowed, so the original error is the one
        // that surfaces.
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable t) {
            // sneakyThrow lets a checked IOException from close escape this method without a
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to the type variable makes the compiler treat any throwable as unchecked.
     * The method never returns normally; its RuntimeException return type only lets callers write
     * throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads one line up to '\n'; returns null when the stream ended before anything was read.
     */
    public static String readLine(InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int read = inputStream.read();
        // Byte 10 is '\n' and ends the line without being stored. A preceding '\r' stays in the
        // result, so callers trim before testing for the blank header line.
        while (read != 10 && read != -1) {
            output.write(read);
            read = inputStream.read();
        }
        if (read == -1 && output.size() == 0) {
            return null;
        }
        // Bytes are decoded only after the whole line is collected, so multi-byte UTF-8 characters
        // are not split. A last line without '\n', such as "abc" followed by end of stream, is
        // still returned.
        return output.toString("UTF-8");
    }

    /**
     * Joins the arrays in argument order; for parts of lengths 2 and 3 the result has 5 bytes,
     * with the first two taken from the first array.
     */
    public static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            stream.write(part);
        }
        return stream.toByteArray();
    }

    /**
     * Converts each entry's value to a property-list object and writes the dictionary in binary
     * property-list format. Every key must be a String, or the cast throws ClassCastException.
     */
    public static byte[] serializeMap(HashMap hashMap) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        NSDictionary dictionary = new NSDictionary();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            dictionary.put((String) entry.getKey(), NSObject.fromJavaObject(entry.getValue()));
        }
        BinaryPropertyListWriter.write(stream, dictionary);
        return stream.toByteArray();
    }

    /**
     * A null socket sends nothing and returns the body unchanged. Otherwise the response is parsed
     * as in readResponse, but the body comes back as raw bytes, and a 500 on exactly "/play" is
     * retried once through a recursive call.
     */
    public static synchronized byte[] httpPost(Socket socket, String path, String contentType, byte[] body) throws IOException {
        byte[] result;
        if (socket == null) {
            return body;
        }
        DataOutputStream dataOutputStream = new DataOutputStream(socket.getOutputStream());
        dataOutputStream.writeBytes("POST " + path + " HTTP/1.0\r\n");
        dataOutputStream.writeBytes("User-Agent: ConnectSDK MediaControl/1.0\r\n");
        dataOutputStream.writeBytes("Connection: keep-alive\r\n");
        // Content-Length and Content-Type are sent only with a body, so a null body produces a
        // request with neither header.
        if (body != null) {
            dataOutputStream.writeBytes("Content-Length: " + body.length + "\r\n");
            dataOutputStream.writeBytes("Content-Type: " + contentType + "\r\n");
        }
        dataOutputStream.writeBytes("\r\n");
        if (body != null) {
            dataOutputStream.write(body);
        }
        dataOutputStream.flush();
        Pattern statusPattern = Pattern.compile("HTTP[^ ]+ (\\d{3})");
        Pattern lengthPattern = Pattern.compile("Content-Length: (\\d+)");
        int statusCode = 0, contentLength = 0;
        String readLine;
        do {
            readLine = readLine(socket.getInputStream());
            if (readLine == null) {
                break;
            }
            Matcher matcher = statusPattern.matcher(readLine);
            if (matcher.find()) {
                statusCode = Integer.parseInt(matcher.group(1));
            }
            Matcher matcher2 = lengthPattern.matcher(readLine);
            if (matcher2.find()) {
                contentLength = Integer.parseInt(matcher2.group(1));
            }
        } while (!readLine.trim().isEmpty());
        if (statusCode != 200) {
            // A 500 on /play is sent once more before giving up.
            if (statusCode != 500 || path.compareTo("/play") != 0 || retryingPost) {
                throw new IOException("Invalid status code " + statusCode);
            }
            // The error body is read and discarded so the retry's response starts at its status line.
            byte[] discard = new byte[65535];
            int discarded = 0;
            while (discarded < contentLength) {
                // Each read asks for at most the bytes still owed to the error body, so nothing
                // belonging to the retried request's response is consumed.
                int read = socket.getInputStream().read(discard, 0, Math.min(discard.length, contentLength - discarded));
                if (read == -1) {
                    break;
                }
                discarded += read;
            }
            // Set before the recursive call so that a second 500 fails the check above instead of
            // recursing again. Java monitors are re-entrant, so the nested synchronized call does
            // not block.
            retryingPost = true;
            result = httpPost(socket, path, contentType, body);
        } else {
            // A 200 clears the flag so that a later /play request gets its own retry.
            retryingPost = false;
            try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[65535];
                while (output.size() < contentLength) {
                    int read = socket.getInputStream().read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
                result = output.toByteArray();
            }
        }
        return result;
    }

    /**
     * Shared by every socket and thread; httpPost reads and writes it only while holding the class
     * lock.
     */
    public static boolean retryingPost;


    /**
     * A null socket returns "" without sending anything. Unlike httpPost, Content-Length is always
     * sent, as 0 for a null body, and no Content-Type is written. A non-200 status raises
     * IOException, and the body is returned as UTF-8 text.
     */
    public static synchronized String httpPut(Socket socket, String path, byte[] body) throws IOException {
        String result;
        String readLine;
        if (socket == null) {
            return "";
        }
        DataOutputStream dataOutputStream = new DataOutputStream(socket.getOutputStream());
        dataOutputStream.writeBytes("PUT " + path + " HTTP/1.0\r\n");
        dataOutputStream.writeBytes("User-Agent: ConnectSDK MediaControl/1.0\r\n");
        dataOutputStream.writeBytes("Connection: keep-alive\r\n");
        if (body != null) {
            dataOutputStream.writeBytes("Content-Length: " + body.length + "\r\n");
        } else {
            dataOutputStream.writeBytes("Content-Length: 0\r\n");
        }
        dataOutputStream.writeBytes("\r\n");
        if (body != null) {
            dataOutputStream.write(body);
        }
        dataOutputStream.flush();
        Pattern statusPattern = Pattern.compile("HTTP[^ ]+ (\\d{3})");
        Pattern lengthPattern = Pattern.compile("Content-Length: (\\d+)");
        int statusCode = 0, contentLength = 0;
        do {
            readLine = readLine(socket.getInputStream());
            if (readLine == null) {
                break;
            }
            Matcher matcher = statusPattern.matcher(readLine);
            if (matcher.find()) {
                statusCode = Integer.parseInt(matcher.group(1));
            }
            Matcher matcher2 = lengthPattern.matcher(readLine);
            if (matcher2.find()) {
                contentLength = Integer.parseInt(matcher2.group(1));
            }
        } while (!readLine.trim().isEmpty());
        if (statusCode != 200) {
            throw new IOException("Invalid status code " + statusCode);
        }
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[65535];
            while (output.size() < contentLength) {
                int read = socket.getInputStream().read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.flush();
            result = output.toString("UTF-8");
        }
        return result;
    }

    public static void parseArn(String arn) {
        // The limit of 6 keeps any later colons inside the sixth field; fewer than six fields
        // raise IllegalArgumentException. Example: "arn:p:svc:reg:acct:type/id" splits into six
        // parts, with "type/id" last.
        String[] split = arn.split(":", 6);
        if (split.length != 6) {
            throw new IllegalArgumentException("Invalid ARN");
        }
        // The resource field is cut once, at its first ':' or '/', so "type/id/sub" yields "type"
        // and "id/sub".
        String[] resource = split[5].split("[:/]", 2);
        String service = split[2];
        String region = split[3];
        String accountId = split[4];
        String resourceType = resource[0];
        String resourceId = resource[1];
    }

    /**
     * Finds the Looper class by reflection, so the check also runs where that class is absent and
     * then returns false. It returns true only when getMainLooper returns a non-null looper.
     */
    public static boolean isMainLooperAvailable() {
        boolean b = false;
        try {
            if (Class
                    .forName("android.os.Looper")
                    .getDeclaredMethod("getMainLooper")
                    .invoke(null) != null) {
                b = true;
            }
            return b;
        } catch (ClassNotFoundException
                 | NoSuchMethodException
                 | IllegalAccessException
                 | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * Returns false when source is not a Callable, leaving normal subscription to the caller;
     * every other path returns true after the observer has been handled. The source value is
     * computed synchronously. An exception is sent to the observer as an error unless
     * AppUtils.rethrowIfFatal throws it first, and a null value completes the observer at once.
     */
    public static boolean tryScalarSubscribe(ObservableSource source, Observer observer, final Function mapper) {
        if (!(source instanceof Callable)) {
            return false;
        }
        Object scalar;
        try {
            scalar = ((Callable) source).call();
        } catch (Throwable e) {
            AppUtils.rethrowIfFatal(e);
            EmptyDisposable.error(e, observer);
            return true;
        }
        if (scalar == null) {
            EmptyDisposable.complete(observer);
            return true;
        } else {
            ObservableSource mapped;
            try {
                // The mapper's result must be a non-null ObservableSource; a null result or a
                // mapper exception is delivered to the observer as an error.
                Object result = mapper.apply(scalar);

                ObjectHelper.requireNonNull(result, "The mapper returned a null ObservableSource");
                mapped = (ObservableSource) result;
            } catch (Throwable e) {
                AppUtils.rethrowIfFatal(e);
                EmptyDisposable.error(e, observer);
                return true;
            }
            // A Callable result is emitted directly: its value is computed now, null completes the
            // observer, and otherwise ScalarDisposable delivers the single value and completion
            // after onSubscribe.
            if (mapped instanceof Callable) {
                Object value;
                try {
                    value = ((Callable) mapped).call();
                } catch (Throwable e) {
                    AppUtils.rethrowIfFatal(e);
                    EmptyDisposable.error(e, observer);
                    return true;
                }
                if (value == null) {
                    EmptyDisposable.complete(observer);
                    return true;
                }
                ScalarDisposable disposable = new ScalarDisposable(observer, value);
                observer.onSubscribe(disposable);
                disposable.run();
                return true;
            }
            // Any other source is subscribed to the observer as is.
            mapped.subscribe(observer);
            return true;
        }
    }

    /**
     * XORs each character with the key character at the matching position, cycling through the
     * key. Example: a 5-character text with a 2-character key uses key positions 0, 1, 0, 1, 0.
     * Applying it again with the same key restores the text, and an empty text returns an empty
     * string.
     */
    public static String xorString(String text, String key) {
        char[] chars = text.toCharArray();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ keyChars[keyIndex]);
            keyIndex++;
            if (keyIndex == keyChars.length) {
                keyIndex = 0;
            }
        }
        return String.valueOf(chars);
    }
    public static String cachedHost;
    public static String cachedUrl;

    /**
     * Form-encodes with UTF-8, so "a b&c" becomes "a+b%26c". null is returned only if UTF-8 is
     * reported unsupported.
     */
    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the "brands" asset, decodes it with xorString and returns its trimmed, non-blank lines
     * in file order. Any exception is printed and the list built so far is returned, which is
     * empty if the asset could not be read or decoded.
     */
    public static ArrayList loadBrands(Context context) {
        ArrayList brands = new ArrayList();
        try {
            String content = xorString(AppUtils.readStreamAsString(context.getAssets().open("brands")), z.zz("brands"));
            for (String line : content.split("\n")) {
                if (!TextUtils.isEmpty(line.trim())) {
                    brands.add(line.trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return brands;
    }


    /**
     * Builds a map from upper-case command names to codes out of an encoded JSON file. The decoded
     * entries fill codes, and the fixed commands below are matched against the key names. Number
     * keys are found by their shared prefix, and direction keys are matched only among keys the
     * volume and channel commands did not take. Every key left unmatched is added under its own
     * name.
     */
    public static ArrayMap loadKeyMap(String path) {

        ArrayMap keymap = new ArrayMap();

        ArrayMap codes = new ArrayMap();

        File mapFile = new File(path);
        String content = "";
        // A missing file is printed, and processing continues with empty content.
        try {
            content = AppUtils.readStreamAsString(new FileInputStream(mapFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The decoding key depends only on the file's name, not on its directory.
        content = xorString(content, z.zz(mapFile.getName()));

        try {
            // Each array element must be an object with string "key" and "code" fields. Keys are
            // lower-cased, a repeated key keeps the last code, and a malformed element stops
            // parsing but keeps the entries read before it.
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                codes.put(jsonObject.getString("key").toLowerCase(), jsonObject.getString("code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Working list of key names. Matched entries are removed from it further down, so only
        // unmatched keys reach the final loop.
        ArrayList keys = new ArrayList(codes.keySet());

        // key -> index of the command it was matched to
        ArrayMap keyIndexes = new ArrayMap();

        // command index -> command name
        ArrayMap commandNames = new ArrayMap();

        // Commands are matched in list order. A command's index in this list is what keyIndexes
        // stores, so the order decides which command wins when two take the same key.
        ArrayList commands = new ArrayList();

        KeyCommand powerCommand = new KeyCommand(10);

        powerCommand.payload = new String[]{"key_power", "power_big", "power", "pwr", "pow", "pw"};

        commands.add(powerCommand);

        MediaCommand volumeDownCommand = new MediaCommand(3);

        volumeDownCommand.includes = new String[]{"volume", "voll", "vol", "vo", "vl", "v"};

        volumeDownCommand.excludes = new String[]{"down", "dwn", "dw", "dn", "left", "minu", "\\-", "d"};

        commands.add(volumeDownCommand);

        MediaCommand volumeUpCommand = new MediaCommand(4);

        volumeUpCommand.includes = new String[]{"volume", "voll", "vol", "vo", "vl", "v"};

        volumeUpCommand.excludes = new String[]{"up", "right", "plus", "\\+", "u"};

        commands.add(volumeUpCommand);


        KeyCommand muteCommand = new KeyCommand(8);

        muteCommand.payload = new String[]{"key_mute", "mute"};

        commands.add(muteCommand);

        MediaCommand channelUpCommand = new MediaCommand(1);

        channelUpCommand.includes = new String[]{"channel", "chan", "chn", "cha", "ch", "\\+"};

        channelUpCommand.excludes = new String[]{"up", "right", "plus", "\\+", "ch"};

        commands.add(channelUpCommand);

        MediaCommand channelDownCommand = new MediaCommand(0);

        channelDownCommand.includes = new String[]{"channel", "chan", "chn", "cha", "ch", "\\-"};

        channelDownCommand.excludes = new String[]{"down", "dwn", "dw", "dn", "left", "minu", "\\-", "ch"};

        commands.add(channelDownCommand);

        KeyCommand okCommand = new KeyCommand(9);

        okCommand.payload = new String[]{"key_ok", "ok", "select", "check", "yes"};

        commands.add(okCommand);

        KeyCommand infoCommand = new KeyCommand(6);

        infoCommand.payload = new String[]{"info"};

        commands.add(infoCommand);

        KeyCommand menuCommand = new KeyCommand(7);

        menuCommand.payload = new String[]{"key_menu", "menu", "men", "qmenu"};

        commands.add(menuCommand);

        KeyCommand homeCommand = new KeyCommand(5);
        homeCommand.payload = new String[]{"key_home", "home"};

        commands.add(homeCommand);

        KeyCommand sourceCommand = new KeyCommand(12);
        sourceCommand.payload = new String[]{"source", "srcc", "src", "key_src"};

        commands.add(sourceCommand);


        KeyCommand backCommand = new KeyCommand(0);
        backCommand.payload = new String[]{"key_back", "back", "bck"};

        commands.add(backCommand);

        MediaCommand playCommand = new MediaCommand(2);

        playCommand.includes = new String[]{"play"};
        playCommand.excludes = new String[]{"display"};

        commands.add(playCommand);

        KeyCommand recordCommand = new KeyCommand(11);
        recordCommand.payload = new String[]{"record"};
        commands.add(recordCommand);

        // Each of these commands filters against the full key list, and its results map is read
        // back below.
        Iterator it = commands.iterator();
        while (it.hasNext()) {
            ((Command) it.next()).filter(keys);
        }
        // keys that contain exactly one digit
        ArrayList singleDigitKeys = new ArrayList();
        // Keeps keys with exactly one digit character: "key_1" qualifies, while "f10" with two
        // digits and "power" with none do not.
        if (keys.size() != 0) {
            Iterator keyIterator = keys.iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                int digits = 0;
                for (int pos = 0; pos < key.length(); pos++) {
                    if (key.charAt(pos) >= '0' && key.charAt(pos) <= '9') {
                        digits++;
                    }
                }
                if (digits == 1) {
                    singleDigitKeys.add(key);
                }
            }
        }
        ArrayList prefixes = new ArrayList();

        HashMap prefixCounts = new HashMap();
        Iterator singleDigitIterator = singleDigitKeys.iterator();
        while (singleDigitIterator.hasNext()) {
            // Removing every digit run gives the key's prefix, so "tv_5" becomes "tv_" and "5"
            // becomes "".
            String prefix = ((String) singleDigitIterator.next()).replaceAll("\\d+", "");
            if (prefixCounts.containsKey(prefix)) {
                prefixCounts.put(prefix, (Integer) prefixCounts.get(prefix) + 1);
            } else {
                prefixCounts.put(prefix, 1);
            }
        }
        // Only prefixes seen on ten or more single-digit keys are kept, which a full 0–9 set
        // satisfies.
        for (String prefix : (Set<String>) prefixCounts.keySet()) {
            if (((Integer) prefixCounts.get(prefix)).intValue() >= 10) {
                prefixes.add(prefix);
            }
        }
        Collections.sort(prefixes, new SortComparator(2));
        // With several candidate prefixes, the three loops run in order, so a prefix containing
        // "tv" overrides the empty prefix, which overrides one containing "key". Within a loop,
        // the last match in sorted order wins. If nothing is chosen, or the empty prefix is
        // chosen, all candidates stay.
        if (prefixes.size() > 1) {
            String chosenPrefix = "";
            Iterator keyPrefixIterator = prefixes.iterator();
            while (keyPrefixIterator.hasNext()) {
                String candidate = (String) keyPrefixIterator.next();
                if (candidate.contains("key")) {
                    chosenPrefix = candidate;
                }
            }
            Iterator emptyPrefixIterator = prefixes.iterator();
            while (emptyPrefixIterator.hasNext()) {
                String candidate = (String) emptyPrefixIterator.next();
                if (candidate.equals("")) {
                    chosenPrefix = candidate;
                }
            }
            Iterator tvPrefixIterator = prefixes.iterator();
            while (tvPrefixIterator.hasNext()) {
                String candidate = (String) tvPrefixIterator.next();
                if (candidate.contains("tv")) {
                    chosenPrefix = candidate;
                }
            }
            if (!chosenPrefix.equals("")) {
                prefixes = new ArrayList();
                prefixes.add(chosenPrefix);
            }
        }
        // Number keys are the single-digit keys whose own prefix is one of the kept prefixes.
        ArrayList numberKeys = new ArrayList();
        Iterator numberKeyIterator = singleDigitKeys.iterator();
        while (numberKeyIterator.hasNext()) {
            String key = (String) numberKeyIterator.next();
            Iterator prefixIterator = prefixes.iterator();
            while (prefixIterator.hasNext()) {
                if (key.replaceAll("\\d+", "").equals((String) prefixIterator.next())) {
                    numberKeys.add(key);
                }
            }
        }
        // Builds one command per digit. Each number key holds a single digit, so each lands in
        // exactly one of these ten commands; "tv_5", for example, goes to the command built for
        // digit 5.
        for (int digit = 0; digit <= 9; digit++) {
            String digitText = String.valueOf(digit);
            KeyCommand numberCommand = new KeyCommand(13);
            numberCommand.payload = "NONE";
            numberCommand.payload = StringUtils.concat("NUM_", digitText);
            Iterator matchIterator = numberKeys.iterator();
            while (matchIterator.hasNext()) {
                String key = (String) matchIterator.next();
                if (key.contains(digitText)) {
                    // The stored value is the printed list of kept prefixes, such as "[tv_]".
                    numberCommand.results.put(key, prefixes.toString());
                }
            }
            commands.add(numberCommand);
        }
        // Direction commands see only keys not already claimed by the volume or channel commands,
        // so a key taken by one of those four is not offered again to up, down, left or right.
        // This whole step is skipped when no key names were decoded.
        ArrayList remainingKeys = new ArrayList();
        if (keys.size() != 0) {
            remainingKeys.addAll(keys);
            Iterator commandIterator = commands.iterator();
            while (commandIterator.hasNext()) {
                Command command = (Command) commandIterator.next();
                if ((command.getName().equals("VOLUME_UP") || command.getName().equals("VOLUME_DOWN") || command.getName().equals("CHANNEL_UP") || command.getName().equals("CHANNEL_DOWN")) && command.results != null && command.results.size() > 0) {
                    for (String key : (Set<String>) command.results.keySet()) {
                        remainingKeys.remove(key);
                    }
                }
            }
            KeyCommand upCommand = new KeyCommand(4);
            upCommand.payload = new String[]{"key_up", "up"};
            upCommand.filter(remainingKeys);
            commands.add(upCommand);
            KeyCommand downCommand = new KeyCommand(1);
            downCommand.payload = new String[]{"key_down", "down", "dwn", "dw", "dn"};
            downCommand.filter(remainingKeys);
            commands.add(downCommand);
            KeyCommand leftCommand = new KeyCommand(2);
            leftCommand.payload = new String[]{"key_left", "left"};
            leftCommand.filter(remainingKeys);
            commands.add(leftCommand);
            KeyCommand rightCommand = new KeyCommand(3);
            rightCommand.payload = new String[]{"key_right", "right"};
            rightCommand.filter(remainingKeys);
            commands.add(rightCommand);
        }
        // Only the first key that each command's results map yields is recorded, in HashMap
        // iteration order. A key claimed by several commands ends up with the highest index.
        for (int index = 0; index < commands.size(); index++) {
            if (((Command) commands.get(index)).results != null) {

                HashMap results = ((Command) commands.get(index)).results;
                commandNames.put(index, ((Command) commands.get(index)).getName());
                Iterator resultKeyIterator = results.keySet().iterator();
                if (resultKeyIterator.hasNext()) {
                    keyIndexes.put((String) resultKeyIterator.next(), index);
                }
            }
        }
        // Each recorded key that has a code is published under its command's upper-cased name with
        // every KEY_ or BTN_ removed, so "KEY_POWER" becomes "POWER". A later key for the same
        // name replaces the earlier code, and each published key is removed from keys so the next
        // loop skips it.
        for (String key : (Set<String>) keyIndexes.keySet()) {
            if (codes.containsKey(key)) {
                String name = ((String) commandNames.get(keyIndexes.get(key))).toUpperCase();
                if (name.startsWith("KEY_") || name.startsWith("BTN_")) {
                    name = name.replaceAll("(?:KEY_|BTN_)", "");
                }
                keymap.put(name, (String) codes.get(key));

                keys.remove(key);
            }
        }

        // Unmatched keys are added under their own cleaned, upper-cased name; an existing entry
        // with the same code is left alone.
        Iterator remainingIterator = keys.iterator();
        while (remainingIterator.hasNext()) {
            String key = (String) remainingIterator.next();
            if (codes.containsKey(key)) {
                String name = key.toUpperCase();
                if (name.startsWith("KEY_") || name.startsWith("BTN_")) {
                    name = name.replaceAll("(?:KEY_|BTN_)", "");
                }
                if (keymap.get(name) == null) {
                    keymap.put(name, (String) codes.get(key));
                } else if (!((String) keymap.get(name)).equals(codes.get(key))) {
                    if (!keymap.containsKey(name)) {
                        keymap.put(name, (String) codes.get(key));
                    } else {
                        // A clash with a different code appends suffixes cumulatively: if "OK" and
                        // "OK1" already exist, the next name tried is "OK12".
                        int suffix = 1;
                        while (true) {
                            name = name + suffix;
                            if (!keymap.containsKey(name)) {
                                keymap.put(name, (String) codes.get(key));
                                break;
                            }
                            suffix++;
                        }
                    }
                }
            }
        }
        return keymap;
    }
}
