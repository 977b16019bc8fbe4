package app.retrofit;

import Q9.k_2;

import X9.q;

import java.io.IOException;

import okhttp3.ResponseBody;

import app.billing.check.AppUtils;

public final class JsonBodyConverter implements ResponseConverter {
    public static final PrivateConstructorMarker Companion = new PrivateConstructorMarker(null);
    private static final pa.b_2 json;
    private final q kType;

    public JsonBodyConverter(q kType) {
        k_2.f(kType, "kType");
        this.kType = kType;
    }

    static {
        // Built once when the class loads and shared by every converter.
        json = AppUtils.buildJson(JsonSettings.INSTANCE);
    }

    // Decodes the body text as kType and always closes the body.
    public Object convert(ResponseBody body) throws IOException {
        if (body != null) {
            Object result = null;

            try {
                String text = body.string();
                if (text != null) {
                    result = json.a(text, e2.b_2.u(pa.b_2.d.b, this.kType));
                }
            } catch (Throwable failure) {
                // The original failure propagates unchanged after the finally call.
                try {
                    throw failure;
                } finally {
                    I3.b_2.e(body, failure);
                }
            }

            // Reached only on success, because the catch block always throws.
            I3.b_2.e(body, null);
            return result;
        }

        // Reached only when the body is null.
        I3.b_2.e(body, null);
        return null;
    }

    @Override
    public Object convert(Object body) {
        // Lets IOException from the typed overload escape this undeclared signature without
        // wrapping.
        try {
            return this.convert((ResponseBody) body);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes a checked exception on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast never fails and the
        // original exception is thrown.
        throw (T) thrown;
    }
}
