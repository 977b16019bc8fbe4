// Stand-in for the Pangle SDK's video preload listener (not served; R8-renamed there); the stand-in preloads
// nothing, so it is never called.
package adapter;

public interface ResultListener {
}
