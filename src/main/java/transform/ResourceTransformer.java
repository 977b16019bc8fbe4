package transform;

import engine.ResourceHolder;

import app.option.Options;

/**
 * Turns a resource into another resource. The result may be the input itself.
 */
public interface ResourceTransformer {
    ResourceHolder transform(ResourceHolder resource, Options options);
}
