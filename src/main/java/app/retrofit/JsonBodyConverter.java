/*
 * Retrofit converter that reads a response body as text and decodes it into the type described by
 * kType. Every converter shares one Json instance, built once from JsonSettings. Retrofit calls
 * convert(Object), which casts the body to ResponseBody and delegates to the typed overload. Any
 * failure, including IOException, passes through rethrow unchanged.
 */
package app.retrofit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KType;

import java.io.IOException;

import okhttp3.ResponseBody;

import app.billing.check.AppUtils;

public final class JsonBodyConverter implements retrofit2.Converter {
    public static final PrivateConstructorMarker Companion = new PrivateConstructorMarker(null);
    private static final kotlinx.serialization.json.Json json;
    private final KType kType;

    public JsonBodyConverter(KType kType) {
        Intrinsics.checkNotNullParameter(kType, "kType");
        this.kType = kType;
    }

    static {
        json = AppUtils.buildJson(JsonSettings.INSTANCE);
    }

    // Decodes the body text as kType and always closes the body.
    public Object convert(ResponseBody body) throws IOException {
        if (body != null) {
            Object result = null;

            try {
                String text = body.string();
                if (text != null) {
                    // The serializer for kType is looked up in the default Json module and then
                    // applied through the shared json configuration.
                    result = json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(kotlinx.serialization.json.Json.Default.getSerializersModule(), this.kType), text);
                }
            } catch (Throwable failure) {
                try {
                    throw failure;
                } finally {
                    // Closing with the failure as cause adds any error from close to that failure
                    // as suppressed, so the decode error stays the one thrown.
                    kotlin.io.CloseableKt.closeFinally(body, failure);
                }
            }

            kotlin.io.CloseableKt.closeFinally(body, null);
            return result;
        }

        // A null body has nothing to decode, and closeFinally does nothing for null.
        kotlin.io.CloseableKt.closeFinally(body, null);
        return null;
    }

    @Override
    public Object convert(Object body) {
        try {
            return this.convert((ResponseBody) body);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes a checked exception on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
