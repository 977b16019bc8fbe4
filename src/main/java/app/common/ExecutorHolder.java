package app.common;

// Written for StartupTaskRunnable kind 24, which casts its payload to it; no code constructs that kind.
public class ExecutorHolder {
}
