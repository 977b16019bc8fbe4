package app.retrofit;

import C9.y;

import Q9.k_2;
import Q9.l;

import pa.f_2;

// Builder settings for the Json instance used by JsonBodyConverter.
public final class JsonSettings extends l implements P9.l {
    /**
     * Single shared instance; it holds no state.
     */
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    /**
     * Untyped entry point that delegates to the typed overload below.
     */
    @Override
    public Object invoke(Object builder) {
        invoke((f_2) builder);
        return y.a;
    }

    public final void invoke(f_2 cfg) {
        k_2.f(cfg, "$this$Json");
        cfg.c = true;
        cfg.a = true;
        cfg.b = false;
        cfg.e = true;
    }
}
