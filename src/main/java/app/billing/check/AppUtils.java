/*
 * Static Android helpers sit alongside an abstract kotlinx.serialization decoder base. The helpers
 * cover a lazily made main-thread Handler, Play Store and link intents, null-flagged Parcel reads
 * and writes, the VIP check, stream reading, and recursive file deletion. They also open a USB
 * device and store its connection and bulk endpoints in UsbControlHub's static fields. The decoder
 * half acts as both Decoder and CompositeDecoder on one object: subclasses supply byte, short, int
 * and long reads, element and inline calls fall through to plain reads on this same object, and
 * the other primitive reads raise a SerializationException.
 */
package app.billing.check;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.coroutine.Defaults;
import app.coroutine.ResponseDispatcher;
import app.coroutine.SharedConstants;

import app.lifecycle.UsbControlHub;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixsavo.control.tv.universal.pro.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import app.remote.listeners.StringUtils;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;

import util.StringBuildingUtils;

import vip.sdk.core.check.VipChecker;
import vip.sdk.core.log.EventReporter;

import kotlinx.serialization.modules.SerializersModule;

public abstract class AppUtils implements Decoder, CompositeDecoder {
    /**
     * The name in names equal to brand ignoring case ("Lg" finds "LG"), or null.
     */
    public static String findBrand(java.util.List<String> names, String brand) {
        // Matches are checked in list order, so when names holds several case variants of the
        // brand, the first one is returned.
        for (String name : names) {
            if (name.equalsIgnoreCase(brand)) {
                return name;
            }
        }
        return null;
    }

    
    /**
     * Created lazily by getMainHandler; reading the field directly before that call gives null.
     */
    public static Handler mainHandler;
    
    // Json builder
    public static Json buildJson(Function1 action) {
        // Starts from the default Json settings. The action may override any builder field, and
        // the resulting Json is built by JsonKt.Json from the same defaults and action.
        Json defaultJson = Json.Default;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        Intrinsics.checkNotNullParameter(action, "builderAction");
        JsonBuilder builder = new JsonBuilder(defaultJson);
        
        // Copy settings from default
        JsonConfiguration configuration = defaultJson.getConfiguration();
        builder.setEncodeDefaults(configuration.getEncodeDefaults());
        builder.setExplicitNulls(configuration.getExplicitNulls());
        builder.setIgnoreUnknownKeys(configuration.getIgnoreUnknownKeys());
        builder.setLenient(configuration.isLenient());
        builder.setAllowStructuredMapKeys(configuration.getAllowStructuredMapKeys());
        builder.setPrettyPrint(configuration.getPrettyPrint());
        builder.setPrettyPrintIndent(configuration.getPrettyPrintIndent());
        builder.setCoerceInputValues(configuration.getCoerceInputValues());
        builder.setUseArrayPolymorphism(configuration.getUseArrayPolymorphism());
        builder.setClassDiscriminator(configuration.getClassDiscriminator());
        builder.setAllowSpecialFloatingPointValues(configuration.getAllowSpecialFloatingPointValues());
        builder.setUseAlternativeNames(configuration.getUseAlternativeNames());
        builder.setSerializersModule(defaultJson.getSerializersModule());
        
        // The checks below use the values read before the builder action runs
        boolean prettyPrint = builder.getPrettyPrint();
        String indent = builder.getPrettyPrintIndent();
        boolean useArrayPolymorphism = builder.getUseArrayPolymorphism();
        String classDiscriminator = builder.getClassDiscriminator();
        
        // Apply user's builder settings
        action.invoke(builder);
        
        // Validate settings
        if (useArrayPolymorphism && !Intrinsics.areEqual(classDiscriminator, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified");
        }
        
        // Without pretty print only the four-space indent is accepted; with pretty print a custom
        // indent may hold only space, tab, carriage return and newline, so "\t" passes while "--"
        // throws at its first character.
        if (!prettyPrint) {
            if (!Intrinsics.areEqual(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Intrinsics.areEqual(indent, "    ")) {
            for (int i = 0; i < indent.length(); i++) {
                char c = indent.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    String message = "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent;
                    throw new IllegalArgumentException(message.toString());
                }
            }
        }
        
        // Create final Json
        JsonConfiguration finalConfig = builder.build$kotlinx_serialization_json();
        
        SerializersModule module = builder.getSerializersModule();
        Intrinsics.checkNotNullParameter(module, "module");
        return kotlinx.serialization.json.JsonKt.Json(defaultJson, action);
    }
    
    // Nullable Parcelable helpers
    public static Object readNullableParcelable(Parcel in, Parcelable.Creator creator) {
        // Reads the int flag written by writeNullableParcelable: zero means null and no body
        // follows, any other value means the creator reads the object that comes next.
        return in.readInt() != 0 ? creator.createFromParcel(in) : null;
    }
    
    public static void writeNullableParcelable(Parcel out, Parcelable parcelable, int flags) {
        // A null writes only the 0 flag; otherwise 1 precedes the object's own fields, so the
        // reader must consume the flag first.
        if (parcelable == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            parcelable.writeToParcel(out, flags);
        }
    }
    
    // Nullable comparison
    public static int compareNullable(Comparable a, Comparable b) {
        // The identity check covers two nulls and the same object. Null sorts before any value, so
        // compareNullable(null, "a") is -1 and compareNullable("a", null) is 1.
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
    
    // File utilities
    public static boolean deleteRecursively(File file) {
        // A path that does not exist gives false. Children are deleted depth first, and the first
        // child that fails stops the walk, leaving the remaining entries and the directory in
        // place.
        if (file.exists()) {
            if (file.isDirectory()) {
                for (File child : file.listFiles()) {
                    if (!deleteRecursively(child)) {
                        return false;
                    }
                }
            }
            // The directory is deleted only after its children, since File.delete removes only
            // empty directories.
            return file.delete();
        }
        return false;
    }
    
    // Main handler
    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
    
    // Application instance
    public static MyApplication getApplication() {
        MyApplication instance = MyApplication.instance;
        // Throws UninitializedPropertyAccessException naming sInstance when the application
        // instance is unset; the throw null after it is never reached and only satisfies the
        // compiler.
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstance");
            throw null;
        }
        return instance;
    }
    
    // Media URI check
    public static boolean isMediaUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        return "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
    
    // VIP check
    public static boolean isVipUser() {
        // Debug mode treats every user as VIP without consulting the dispatcher.
        if (MyApplication.debugMode) {
            return true;
        }
        
        SharedConstants.requireInstance();
        ResponseDispatcher.Companion.getClass();
        ResponseDispatcher dispatcher = Defaults.DEFAULT;
        
        // Before the dispatcher is initialized, ResponseDispatcher.NOT_READY is reported through
        // EventReporter and the answer is false.
        if (!dispatcher.initialized) {
            EventReporter.getInstance().report(ResponseDispatcher.NOT_READY);
            return false;
        }
        
        VipChecker checker = dispatcher.vipChecker;
        if (checker != null) {
            // The cached VIP flag is read from the checker's first delegated property, then passed
            // with the primary and secondary parameters to processVip, whose result is the answer.
            boolean cached = ((Boolean) checker.cachedVipDelegate.getValue(checker, VipChecker.delegatedProperties[0])).booleanValue();
            return checker.processVip(cached, checker.parameters.primary(), checker.parameters.secondary());
        }
        // With no checker set, the user counts as non-VIP.
        return false;
    }
    
    // Open app store
    public static void openAppStore(Activity activity, String packageName) {
        // Tries the Play Store app first by pinning the intent to its package.
        try {
            Intent intent = new Intent(
                "android.intent.action.VIEW",
                Uri.parse("market://details?id=" + packageName));
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException falls back to the web store URL; other exceptions
            // from the first start propagate, while failures of the fallback are printed.
            try {
                Intent intent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                activity.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
    // Open app store with referrer
    public static void openAppStoreWithReferrer(Activity activity, String packageName, String trackingId) {
        // A null or empty trackingId opens the plain store page.
        if (trackingId == null || trackingId.isEmpty()) {
            openAppStore(activity, packageName);
        } else {
            // The referrer rides inside the id value with %3D and %26 as encoded = and &; e.g.
            // packageName a.b, own package x.y and trackingId t give
            // id=a.b&referrer=utm_source%3Dx.y%26utm_campaign%3Dt.
            String url = new StringBuilder(packageName).append("&referrer=utm_source%3D")
                .append(activity.getPackageName())
                .append("%26utm_campaign%3D")
                .append(trackingId)
                .toString();
            openAppStore(activity, url);
        }
    }
    
    // Open link
    public static void openLink(Context context, String url, String campaign) {
        Intent intent = new Intent("android.intent.action.VIEW");
        
        // TextUtils.isEmpty treats null and "" alike, so either leaves url unchanged.
        if (!TextUtils.isEmpty(campaign)) {
            url = StringBuildingUtils.concatThree(url, "&utm_medium=", campaign);
        }
        
        intent.setData(Uri.parse(url));
        // Any failure to start an activity, such as no app for the URL, is printed instead of
        // thrown.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Run on main thread
    public static void runOnMainThread(Runnable action) {
        // Always posts, even from the main thread, so the action runs on a later loop pass rather
        // than inline.
        getMainHandler().post(action);
    }
    
    // USB device handling
    public static UsbControlHub openUsbDevice(UsbManager usbManager, UsbDevice device) {
        // Without a UsbManager nothing is opened, and the current hub, possibly null, is returned.
        if (usbManager == null) {
            return UsbControlHub.instance;
        }
        
        UsbControlHub existingInstance = UsbControlHub.instance;
        
        // An existing hub is reused as is; only a device accepted by isTargetDevice is opened, and
        // only its first interface is examined.
        if (existingInstance == null && UsbControlHub.isTargetDevice(device)) {
            UsbInterface usbInterface = device.getInterface(0);
            
            UsbEndpoint bulkIn = null;
            UsbEndpoint bulkOut = null;
            
            int endpointCount = usbInterface.getEndpointCount();
            for (int i = 0; i < endpointCount; i++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(i);
                // Type 2 is bulk transfer, and directions 0 and 128 are host-to-device and
                // device-to-host in Android's UsbConstants; a later endpoint of the same kind
                // replaces an earlier one.
                if (endpoint.getType() == 2) { // TYPE_BULK
                    int direction = endpoint.getDirection();
                    if (direction == 0) { // OUT
                        bulkOut = endpoint;
                    } else if (direction == 128) { // IN
                        bulkIn = endpoint;
                    }
                }
            }
            
            // Both bulk directions are required; a device lacking either leaves the hub null.
            if (bulkIn != null && bulkOut != null) {
                UsbDeviceConnection connection = usbManager.openDevice(device);
                // claimInterface with force true detaches any kernel driver from the interface; if
                // opening or claiming fails, the hub stays null.
                if (connection != null && connection.claimInterface(usbInterface, true)) {
                    UsbControlHub newInstance = new UsbControlHub(6);
                    // The connection and endpoints live in UsbControlHub static fields and are set
                    // before instance is published.
                    UsbControlHub.connection = connection;
                    UsbControlHub.outEndpoint = bulkOut;
                    UsbControlHub.inEndpoint = bulkIn;
                    UsbControlHub.instance = (UsbControlHub) newInstance;
                } else {
                    UsbControlHub.instance = null;
                }
            } else {
                UsbControlHub.instance = null;
            }
        }
        
        return UsbControlHub.instance;
    }
    
    // Stream to string
    public static String readStreamAsString(InputStream inputStream) {
        // Bytes are gathered whole and decoded as UTF-8 once at the end, so a multi-byte character
        // split across two 1024-byte reads still decodes correctly.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        
        try {
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            // A read error yields an empty string, so callers cannot tell it apart from an empty
            // stream.
            e.printStackTrace();
            return "";
        } finally {
            // Both streams are closed on every path, so the caller's InputStream cannot be used
            // afterwards.
            try {
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    // Rethrow fatal exceptions
    public static void rethrowIfFatal(Throwable throwable) {
        // Rethrows VirtualMachineError, such as OutOfMemoryError, along with ThreadDeath and
        // LinkageError; any other throwable returns normally for the caller to handle.
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
    
    // Decoder interface implementations
    @Override
    public abstract byte decodeByte();
    /**
     * Byte, short, int and long are the only reads a subclass must supply; the matching element
     * methods below route to them.
     */
    @Override
    public abstract short decodeShort();
    @Override
    public abstract int decodeInt();
    @Override
    public abstract long decodeLong();
    
    /**
     * Raises SerializationException naming the runtime class; the reads below call it unless a
     * subclass overrides them, and their throw null is never reached.
     */
    public void throwUntypedError() {
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }
    
    @Override
    public boolean decodeBoolean() {
        throwUntypedError();
        throw null;
    }
    
    @Override
    public char decodeChar() {
        throwUntypedError();
        throw null;
    }
    
    @Override
    public double decodeDouble() {
        throwUntypedError();
        throw null;
    }
    
    @Override
    public String decodeString() {
        throwUntypedError();
        throw null;
    }
    
    @Override
    public float decodeFloat() {
        throwUntypedError();
        throw null;
    }
    
    /**
     * Inline values are read from this same decoder, with no separate state.
     */
    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }
    
    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        throwUntypedError();
        throw null;
    }
    
    /**
     * Always reports the value as present unless a subclass overrides it, which
     * decodeNullableSerializableElement depends on.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }
    
    /**
     * Returns this, so structure and top-level reads share one position, and endStructure does
     * nothing to close it.
     */
    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }
    
    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }
    
    /**
     * Element reads use the descriptor only for the null check and ignore the index, taking the
     * next plain value, so fields must be requested in the order the data holds them.
     */
    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeBoolean();
    }
    
    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeByte();
    }
    
    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeChar();
    }
    
    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeDouble();
    }
    
    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeFloat();
    }
    
    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInt();
    }
    
    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeLong();
    }
    
    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeShort();
    }
    
    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }
    
    /**
     * previousValue is ignored; the element is read fresh through decodeSerializableValue.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }
    
    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // A nullable descriptor decodes directly; a non-null one asks decodeNotNullMark, which
        // returns true here, so both paths reach decodeSerializableValue.
        return !deserializer.getDescriptor().isNullable() && !decodeNotNullMark()
            ? null
            : decodeSerializableValue(deserializer);
    }
    
    /**
     * Hands this decoder to the deserializer, which calls back into the read methods above.
     */
    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }
    
    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Looks up the element's own descriptor by index, then reads it inline from this same
        // decoder.
        return decodeInline(descriptor.getElementDescriptor(index));
    }
}
