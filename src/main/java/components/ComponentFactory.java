/*
 * Builds one component instance, looking up its dependencies in the registry it is given.
 */
package components;

import app.messaging.ComponentRegistry;

/** Makes one component from the registry it is handed. */
public interface ComponentFactory {
    Object create(ComponentRegistry registry);
}
