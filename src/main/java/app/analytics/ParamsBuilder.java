/*
 * A mutable string-keyed map filled directly through the public field; a HashMap, so entries keep
 * no order.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects named parameters; ResourceWrapper(ParamsBuilder) takes a read-only copy of them.
 */
public final class ParamsBuilder {
    public final Map<String, Object> params = new HashMap<>();
}
