/*
 * Wraps a CacheResource weakly, registered with a queue, and copies its key and cacheable flag so
 * both can still be read after the referent is collected.
 */
package memcache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active resource. It keeps the underlying resource of a cacheable one, so
 * that the resource can still be released once the active resource is collected.
 */
public final class CacheReference extends WeakReference<CacheResource> {
    public final Key key;
    public final boolean cacheable;
    public Resource resource;

    public CacheReference(Key key, CacheResource referent, ReferenceQueue queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.cacheable;
        // Non-cacheable resources are not kept here, so once their wrapper is gone nothing in this
        // reference holds them.
        this.resource = referent.cacheable ? referent.resource : null;
    }
}
