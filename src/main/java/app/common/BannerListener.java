package app.common;

// Written for StartupTaskRunnable kind 10, which casts its argument to it for the InMobi banner; no code
// constructs that kind.
public interface BannerListener {
}
