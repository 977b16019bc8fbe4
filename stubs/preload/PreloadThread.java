// Stand-in for the Pangle SDK's video preload thread (not served; R8-renamed there): it preloads nothing.
package preload;

public class PreloadThread extends Thread {
}
