package app.error;

// Written for StartupTaskRunnable, whose kinds 2-6, 9 and 11 name it; no code constructs those kinds, so
// no caller shows more than the signature: it only carries the call.
public interface ErrorSource {
}
