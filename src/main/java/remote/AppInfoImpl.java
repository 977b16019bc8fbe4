package remote;

import app.task.impl.SessionInfo;

/**
 * Adds nothing to SessionInfo; it only gives the type its own name.
 */
public final class AppInfoImpl extends SessionInfo {
}
