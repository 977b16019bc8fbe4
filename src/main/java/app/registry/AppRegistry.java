/*
 * One static, raw-typed list shared by all callers; the final field is cleared and refilled, never
 * replaced.
 */
package app.registry;

import java.util.ArrayList;

/**
 * Shared list of the promoted apps that are not installed, each a map with "name", "big" and
 * "small". SplashActivity clears it and StartupTaskRunnable (kind 7) fills it.
 */
public final class AppRegistry {
    public static final ArrayList apps = new ArrayList();
}
