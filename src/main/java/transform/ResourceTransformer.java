/*
 * Declares a single transform from one Glide resource to another under the given options.
 */
package transform;

import com.bumptech.glide.load.engine.Resource;

import app.option.Options;

public interface ResourceTransformer {
    Resource transform(Resource resource, Options options);
}
