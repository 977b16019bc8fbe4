/*
 * A ClassValue that calls the owner's target, a Kotlin Function1, with the KClass of the requested
 * type and keeps the result per class. The target must return a KSerializer or null, or the casts
 * fail.
 */
package cache;

import app.billing.TaggedHolder;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

/**
 * Per-class serializer cache of TaggedHolder kind 23: computes the entry once per class with the
 * holder's factory.
 */
public final class ClassValueCache extends ClassValue<CacheEntry> {
    public final TaggedHolder owner;

    public ClassValueCache(TaggedHolder owner) {
        this.owner = owner;
    }

    @Override
    protected CacheEntry computeValue(Class<?> type) {
        return new CacheEntry((KSerializer) ((Function1) owner.target).invoke(JvmClassMappingKt.getKotlinClass(type)));
    }
}
