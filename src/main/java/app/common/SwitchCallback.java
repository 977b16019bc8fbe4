/*
 * update ignores all three arguments and writes nothing to the digest, so every kind behaves the
 * same.
 */
package app.common;

import java.security.MessageDigest;

import app.option.DigestUpdater;

/**
 * Option's default key updater: an option built without its own updater adds nothing to the
 * cache-key digest.
 */
public final class SwitchCallback implements DigestUpdater {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
    }
}
