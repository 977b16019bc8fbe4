package app.ui;

/**
 * The house-ad controller named by a runtime's options (AdRequestBuilder.getController); the
 * options of this build name none.
 */
public final class ConfigManager {
}
