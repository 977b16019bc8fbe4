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
}
