package remote;

import com.connectsdk.service.sessions.LaunchSession;

/**
 * Adds nothing to LaunchSession; it only gives the type its own name.
 */
public final class AppInfoImpl extends LaunchSession {
}
