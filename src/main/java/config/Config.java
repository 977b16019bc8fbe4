package config;

/**
 * Parameter type of NodeFactory's kind-7 constructor, which ignores it. Nothing in the code
 * creates or reads one, so it has no members.
 */
public final class Config {
}
