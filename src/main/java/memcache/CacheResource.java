/*
 * Bundles a loaded resource with its key, its cacheable and recyclable flags and the listener to
 * notify; CacheReference copies the key, the flag and, when cacheable, the resource from it.
 */
package memcache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/** An active resource under its key, with whether it may go to the memory cache. */
public final class CacheResource {
    public final Resource resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Key key;
    public final CacheListener listener;

    public CacheResource(Resource resource, boolean cacheable, boolean recyclable, Key key, CacheListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
