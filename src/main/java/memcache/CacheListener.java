/*
 * Callback that receives the key and wrapper of each released active resource.
 */
package memcache;

import com.bumptech.glide.load.Key;

/** Told when an active resource is released. */
public interface CacheListener {
    void release(Key key, CacheResource resource);
}
