package requests;

/**
 * Implemented by ResourceWrapper (its fragment form, kind 14, names its fragment in toString); no
 * code calls through this type, so it declares no members.
 */
public interface ResponseDispatcher {
}
