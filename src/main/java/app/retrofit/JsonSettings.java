/*
 * Configures the builder that AppUtils.buildJson receives. Unknown JSON keys are skipped, default
 * property values are encoded, null properties are left out when encoding, and maps with
 * structured keys are allowed.
 */
package app.retrofit;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

// Builder settings for the Json instance used by JsonBodyConverter.
public final class JsonSettings extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final JsonSettings INSTANCE = new JsonSettings();

    public JsonSettings() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Bridge for untyped Function1 callers, which always get Unit back.
        invoke((JsonBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder cfg) {
        Intrinsics.checkNotNullParameter(cfg, "$this$Json");
        cfg.setIgnoreUnknownKeys(true);
        cfg.setEncodeDefaults(true);
        cfg.setExplicitNulls(false);
        cfg.setAllowStructuredMapKeys(true);
    }
}
