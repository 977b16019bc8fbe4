package session;

/**
 * Type of LgActivity.mSessionHolder; nothing reads or sets that field, so it has no members.
 */
public final class SessionHolder {
}
