// Stand-in for the Pangle SDK's video preloader type (not served; R8-renamed there); no code calls through it.
package adapter;

public interface Adapter {
}
