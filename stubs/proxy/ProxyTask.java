// Stand-in for the Pangle SDK's video proxy (not served; R8-renamed there): one proxied download; the stand-in
// SDK starts none.
package proxy;

public abstract class ProxyTask {
    public abstract int getKey();
}
