/*
 * Glide setup hook that moves image networking onto an OkHttp client. registerComponents builds
 * the client with the TrustAllManager and TrustAllHostnameVerifier instances and 20-second connect
 * and read timeouts. It then registers an OkHttpLoaderFactory built on that client.
 */
package com.ixsavo.control.tv.universal.pro.common;

import ssl.TrustAllHostnameVerifier;
import ssl.TrustAllManager;

import android.content.Context;

import androidx.annotation.NonNull;

import base.StringUtils;

import registry.ServiceListener;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class NeglectHttpsAppGlideModule extends StringUtils {
    // Images load through an OkHttp client with a custom trust manager and hostname verifier
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull ServiceListener registry) {
        OkHttpClient okHttpClient;
        try {
            final TrustManager[] trustManager = {new TrustAllManager(2)};
            // The same TrustManager array initialises the SSL context and is passed again, cast to
            // X509TrustManager, to sslSocketFactory, so OkHttp gets a manager that matches the
            // factory; the cast needs TrustAllManager to implement X509TrustManager.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManager, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManager[0]);
            builder.hostnameVerifier(new TrustAllHostnameVerifier(1));
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            okHttpClient = builder.build();
        } catch (Exception e) {
            // Any setup failure, such as an unavailable SSL protocol, leaves as an unchecked
            // RuntimeException, so registration never goes ahead with a half-built client.
            throw new RuntimeException(e);
        }
        registry.register(new integration.OkHttpLoaderFactory(okHttpClient));
    }

    @Override
    public void configure() {
        throw null;
    }

}
