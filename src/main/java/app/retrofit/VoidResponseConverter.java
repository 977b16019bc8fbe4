package app.retrofit;

import okhttp3.ResponseBody;

// Discards the response body and yields no value.
public final class VoidResponseConverter implements retrofit2.Converter {
    @Override
    public Object convert(Object body) {
        // Untyped entry point; a non-ResponseBody argument throws ClassCastException.
        return convert((ResponseBody) body);
    }

    public Void convert(ResponseBody body) {
        // A null body is allowed and still yields null.
        if (body != null) {
            body.close();
        }

        return null;
    }
}
