/*
 * An AdPolicy subclass that carries a mutable config holder and an int state.
 */
package app.misc;

import app.billing.TaggedHolder;

import adcore.AdPolicy;

public final class AdConfigState extends AdPolicy {
    public TaggedHolder config;
    public int state;

    public AdConfigState() {
        config = null;
        state = 1;
    }

    /**
     * The argument is ignored, so config stays null and state stays 0.
     */
    public AdConfigState(int ignored) {}
}
