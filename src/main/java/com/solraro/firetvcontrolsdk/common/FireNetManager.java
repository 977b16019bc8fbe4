/*
 * Builds and holds the HTTP clients and service proxies used to reach a device on the local
 * network. initFireTv must run before the static okHttpClient, mApiServices and mLaunchTurnstile
 * are used, since it replaces all three for the given host. The constructor prepares the SSL
 * socket factory that the port 8080 client relies on. Port 8009 gets a separate plain HTTP client.
 */
package com.solraro.firetvcontrolsdk.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.applovin.impl.adview.v_2;

import f0.j_2;

import h7.d_2;
import h7.e;
import h7.f;
import h7.g_2;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import l7.c;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import rb.e0_2;
import rb.i0_2;

import s3.h_2;

public class FireNetManager {
    private static FireNetManager mInstance;

    /**
     * Static and overwritten by each initFireTv call, so all callers share the client of the most
     * recently set host.
     */
    public static OkHttpClient okHttpClient;
    public static FireTvRemoteAPI mApiServices;
    public static LaunchTurnstileAPI mLaunchTurnstile;

    SSLSocketFactory sslSocketFactory;
    /**
     * The single X509TrustManager runs no checks and reports no accepted issuers; initFireTv casts
     * element 0 back to X509TrustManager, so it must stay first.
     */
    final TrustManager[] trustAllCerts = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(
                        java.security.cert.X509Certificate[] chain,
                        String authType) {
                }

                @Override
                public void checkServerTrusted(
                        java.security.cert.X509Certificate[] chain,
                        String authType) {
                }

                @Override
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return new java.security.cert.X509Certificate[]{};
                }
            }
    };

    public FireNetManager() {
        try {
            // If the algorithm lookup or init fails, the stack trace is printed and
            // sslSocketFactory stays null, which initFireTv then passes on.
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    public static FireNetManager getInstance(Context context) {
        // The outer test skips the lock once an instance exists; the inner test stops two racing
        // threads from each creating one.
        if (mInstance == null) {
            synchronized (FireNetManager.class) {
                if (mInstance == null) {
                    mInstance = new FireNetManager();
                }
            }
        }

        // Runs on every call, not only the first; an empty or missing token leaves any earlier
        // static value in place.
        String token = (String) j_2.a(context, "token", "");
        if (!TextUtils.isEmpty(token)) {
            f0.b_2.d = token;
        }

        return mInstance;
    }

    // Builds the API served on port 8009 that launches the remote app on the device
    public final LaunchTurnstileAPI getLaunchTurnstileAPI(String host) {
        // Each request gets the fixed API key and a new random request id through
        // addRequestHeaders, and failed connections are retried.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(FireNetManager::addRequestHeaders)
                .hostnameVerifier(FireNetManager::acceptAllHostnames)
                .retryOnConnectionFailure(true);
        OkHttpClient client = builder.build().newBuilder()
                .callTimeout(5000, TimeUnit.MILLISECONDS)
                .build();
        e0_2.b_2 builder2 = new e0_2.b_2();
        // Plain HTTP on port 8009, unlike the HTTPS port 8080 used by initFireTv.
        builder2.a("http://" + host + ":8009/");
        i0_2.a(client, "client == null");
        builder2.b = client;
        builder2.d.add(new tb.a_2(new h_2()));
        return builder2.b().b(LaunchTurnstileAPI.class);
    }

    // init fire tv
    public void initFireTv(String host) {
        initFireTv(host, null);
    }

    // init fire tv
    public void initFireTv(String host, final IInitOkListener iInitOkListener) {
        // A null or empty host does nothing: no client is built, the statics keep earlier values
        // and the listener is never called.
        if (!TextUtils.isEmpty(host)) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(10L, TimeUnit.SECONDS);
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @SuppressLint("BadHostnameVerifier")
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
            okHttpClient = builder.build();

            String baseUrl = Constant.PREFIX + "://" + host + ":" + Constant.PORT;

            e0_2.b_2 builder2 = new e0_2.b_2();
            builder2.a(baseUrl);
            i0_2.a(okHttpClient, "client == null");
            builder2.b = okHttpClient;
            builder2.d.add(new tb.a_2(new h_2()));
            builder2.e.add(new sb.g_2());
            mApiServices = builder2.b().b(FireTvRemoteAPI.class);
            mLaunchTurnstile = getLaunchTurnstileAPI(host);

            // Called synchronously once both APIs are assigned; no request has reached the device
            // yet.
            if (iInitOkListener != null) {
                iInitOkListener.onInitOk();
            }
        }
    }

    private static Response addRequestHeaders(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .addHeader("X-Api-Key", Constant.INIT_X_API_KEY)
                .addHeader("X-Amzn-Request-Id", UUID.randomUUID().toString())
                .build());
    }

    private static <T> f<T, T> apiIoToMain() {
        return new v_2(2);
    }

    /**
     * Throws NullPointerException when either scheduler field is null and IllegalArgumentException
     * when the buffer size is not positive, e.g. size 0 gives "bufferSize > 0 required but it was
     * 0".
     */
    private static e toMainThread(d_2 upstream) {
        g_2 scheduler = p7.a_2.a;
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        new l7.f<>();
        new l7.g_2<>();
        if (i7.a_2.a == null) {
            throw new NullPointerException("scheduler == null");
        }
        int bufferSize = h7.b_2.a;
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        return new c<>();
    }

    private static boolean acceptAllHostnames(String hostname, SSLSession session) {
        return true;
    }

    /**
     * Passed to initFireTv and run on the calling thread right after the service proxies are set.
     */
    public interface IInitOkListener {
        void onInitOk();
    }
}
