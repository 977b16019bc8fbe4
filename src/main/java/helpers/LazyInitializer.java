/*
 * Kotlin Function0 that supplies a lazy value. Whatever kind is, invoke casts owner to HttpRequest
 * and its primary to Context, then returns that context's ConnectivityManager, which is null if
 * the service is not available.
 */
package helpers;

import android.content.Context;
import android.net.ConnectivityManager;

import app.http.HttpRequest;

import kotlin.jvm.functions.Function0;

/**
 * Initialiser of a lazy value, told apart by kind. Kind 5 (the only one used): the
 * ConnectivityManager of the activity held by a kind-18 HttpRequest (the Xiaomi remote's Wi-Fi
 * watcher).
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = (Context) ((HttpRequest) this.owner).primary;
        return context.getSystemService(ConnectivityManager.class);
    }
}
