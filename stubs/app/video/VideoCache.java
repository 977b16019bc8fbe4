// Stand-in for the Pangle SDK's video cache (not served; R8-renamed there): the type of its cache-folder
// manager; it declares no methods of its own.
package app.video;

public interface VideoCache {
}
