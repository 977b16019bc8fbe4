/*
 * Loads the app's properties once, during class initialisation, into a Properties object held as
 * the target of the static ActionDispatcher.
 */
package app.settings;

import config.PropertiesSource;

import app.billing.ActionDispatcher;

import java.io.IOException;
import java.util.Properties;

public abstract class AppProperties {

    public static final ActionDispatcher properties;

    static {
        ActionDispatcher holder = new ActionDispatcher(13);
        holder.target = null;
        try {
            Properties prop = new Properties();
            // Assigned before loading, so a failed load leaves an empty or partly filled
            // Properties rather than null.
            holder.target = prop;
            prop.load(PropertiesSource.openStream());

        } catch (IOException e) {
            e.printStackTrace();
        }

        properties = holder;
    }

}
