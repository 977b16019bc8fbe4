package resources;

/**
 * Implemented by NodeFactory; no code calls through this type, so it declares no members.
 */
public interface ResourceProvider {
}
