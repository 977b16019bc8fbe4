package app.misc;

/**
 * Result type of AdManager.getResult; ResourceWrapper never has one (it returns null) and nothing
 * reads it, so it has no members.
 */
public final class AdResult {
}
