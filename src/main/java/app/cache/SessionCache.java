package app.cache;

/** The shared session cache (SessionRegistry.cache); its readers use no member of it. */
public class SessionCache {
}
