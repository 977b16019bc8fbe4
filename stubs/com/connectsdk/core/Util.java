// Replacement for the Connect SDK class (library not served): main-thread / background helpers and listener posting.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.listeners.ErrorListener;
import com.connectsdk.service.capability.listeners.ResponseListener;

import app.net.request.ServiceError;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Util {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Handler handler;
    /** The main-thread handler; the code only reads it, which loads this class. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Util() {}

    private static synchronized Handler handler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    /**
     * Already on the main thread, the task runs at once, before this returns; the Connect SDK's
     * runOnUI always posts it to a main-looper handler, so there it runs on a later pass of the
     * loop.
     */
    public static void runOnUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else handler().post(runnable);
    }

    public static void runInBackground(Runnable runnable, boolean forceNewThread) {
        if (forceNewThread || Looper.myLooper() == Looper.getMainLooper()) EXECUTOR.execute(runnable);
        else runnable.run();
    }

    public static void runInBackground(Runnable runnable) {
        runInBackground(runnable, false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void postSuccess(final ResponseListener listener, final Object object) {
        if (listener == null) return;
        runOnUI(() -> listener.onSuccess(object));
    }

    public static void postError(final ErrorListener listener, final ServiceError error) {
        if (listener == null) return;
        runOnUI(() -> listener.onError(error));
    }

    /** Lets the client talk TLS to a TV that serves its own self-signed certificate. */
    public static void trustSelfSigned(okhttp3.OkHttpClient.Builder builder) {
        try {
            javax.net.ssl.X509TrustManager trustTv = new javax.net.ssl.X509TrustManager() {
                public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) { }
                public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) { }
                public java.security.cert.X509Certificate[] getAcceptedIssuers() { return new java.security.cert.X509Certificate[0]; }
            };
            javax.net.ssl.SSLContext ssl = javax.net.ssl.SSLContext.getInstance("TLS");
            ssl.init(null, new javax.net.ssl.TrustManager[]{trustTv}, new java.security.SecureRandom());
            builder.sslSocketFactory(ssl.getSocketFactory(), trustTv).hostnameVerifier((h, s) -> true);
        } catch (Exception ignored) {
        }
    }
}
