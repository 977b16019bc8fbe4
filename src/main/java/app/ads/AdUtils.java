/*
 * Static one-call helpers over Optional, EnumMap, Consumer and CompletableFuture; each forwards
 * its arguments to a single library call and keeps no state.
 */
package app.ads;

import com.google.android.gms.ads.AdFormat;

import java.util.EnumMap;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class AdUtils {

    public static Object orElseNull(Optional optional) {
        return optional.orElse(null);
    }

    /**
     * Gives the boxed Integer 0 for a format with no mapping, so an absent format reads as zero
     * rather than null.
     */
    public static Object getOrDefaultZero(EnumMap enumMap, AdFormat adFormat) {
        return enumMap.getOrDefault(adFormat, 0);
    }

    public static Object orElseZero(Optional optional) {
        return optional.orElse(0);
    }

    /**
     * Always returns a present Optional holding the fixed key "poll_ad"; it is never empty.
     */
    public static Optional pollAdOptional() {
        return Optional.of("poll_ad");
    }

    public static void acceptString(String str, Consumer consumer) {
        consumer.accept(str);
    }

    public static void completeWithValue(CompletableFuture completableFuture, Object obj) {
        completableFuture.complete(obj);
    }

    /**
     * Completing exceptionally settles the future, so a later complete call on the same future has
     * no effect and returns false.
     */
    public static void completeWithError(CompletableFuture completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }

    public static void completeWithHttpError(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }

    public static void completeWithResponse(CompletableFuture completableFuture, Response response) {
        completableFuture.complete(response);
    }
}
