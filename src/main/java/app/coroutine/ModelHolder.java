/*
 * Holds an optional ModelData. requireModel returns it when it is set and otherwise throws, either
 * through the helper or, if the helper returns, with a NullPointerException from throw null.
 */
package app.coroutine;

import app.callbacks.StaticHelpers;
import app.lib.core.Library;
import billing.sdk.core.model.ModelData;

public final class ModelHolder {

    public ModelData model;

    public final ModelData requireModel() {
        ModelData instance = model;
        if (instance != null) {
            return instance;
        }

        StaticHelpers.throwWithBytes(Library.INSTANCE, new byte[]{}, new byte[]{});
        throw null; // Unreachable but needed by compiler
    }
}
