package app.coroutine;

import app.callbacks.StaticHelpers;
import app.lib.core.Library;
import app.lib.core.model.DefaultModel;
import app.model.Model;

public final class ModelHolder {

    public DefaultModel model;

    public final Model requireModel() {
        DefaultModel instance = model;
        if (instance != null) {
            return instance;
        }

        StaticHelpers.throwWithBytes(Library.INSTANCE, new byte[]{}, new byte[]{});
        throw null; // Unreachable but needed by compiler
    }
}
