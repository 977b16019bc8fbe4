package settings;

/**
 * The settings a TaggedHolder of kind 8 is built with. Nothing in the code builds that holder or
 * reads these settings, so the class has no members.
 */
public final class Settings {
}
