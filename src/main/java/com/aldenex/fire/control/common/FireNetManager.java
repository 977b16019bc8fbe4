/*
 * Builds and holds the HTTP clients that talk to the device. getInstance returns one shared
 * manager, and its constructor prepares an SSL socket factory from trustAllCerts. initFireTv must
 * then be called with the device host; it builds the OkHttp client and both Retrofit services and
 * stores them in public static fields. Those fields stay null until initFireTv runs, and each
 * later call replaces them. The launch service gets its own plain-HTTP client, which adds headers
 * through addCommonHeaders.
 */
package com.aldenex.fire.control.common;

import app.fire.FireCacheManager;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import util.StringBuildingUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FireNetManager {

    private static FireNetManager mInstance;
    SSLSocketFactory sslSocketFactory;

    /**
     * Public static, so callers reach them without the instance; every completed initFireTv call
     * overwrites all three.
     */
    public static FireTvRemoteAPI mApiServices;
    public static LaunchTurnstileAPI mLaunchTurnstile;
    public static OkHttpClient okHttpClient;

    /**
     * Holds one trust manager whose check methods return without throwing for any chain.
     * initFireTv casts element 0 to X509TrustManager, so that element must stay first.
     */
    final TrustManager[] trustAllCerts = new TrustManager[]{
            new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }
    };

    // 接受所有主机名
    private static boolean verifyAllHosts(String s, SSLSession sslSession) {
        return true;
    }

    public FireNetManager() {
        try {
            // Passes no key managers, so the factory offers no client certificate. If setup
            // throws, the exception is only printed and sslSocketFactory stays null.
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());

            // 通过sslContext获取SSLSocketFactory对象
            sslSocketFactory = sslContext.getSocketFactory();

        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the manager lazily; the method is synchronized so two threads calling it for the
     * first time cannot each build one.
     */
    public static synchronized FireNetManager getInstance() {
        if (mInstance == null) {
            mInstance = new FireNetManager();
        }
        return mInstance;
    }

    /**
     * 初始化数据
     */
    public void initFireTv(String mac, String token) {
        initFireTv(mac, token, null);
    }

    /**
     * A null or empty mac returns at once: no token is stored, no client is replaced and listener
     * is not called. Otherwise the token is stored before any client is built, and listener runs
     * on the calling thread after both services are assigned.
     */
    public void initFireTv(String mac, String token, IInitOkListener listener) {
        if (TextUtils.isEmpty(mac)) return;

        FireCacheManager.token = token;
        //构造okhttp客户端
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]).hostnameVerifier(new HostnameVerifier() {
                    @SuppressLint("BadHostnameVerifier")
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return true;
                    }
                });

        okHttpClient = okHttpBuilder.build();

        String url = StringBuildingUtils.concatThree("https://", mac, ":8080"); //Service Url
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mApiServices = retrofit.create(FireTvRemoteAPI.class);
        // Same host, but getLaunchTurnstileAPI builds a separate client on port 8009, so that
        // service does not share okHttpClient.
        mLaunchTurnstile = getLaunchTurnstileAPI(mac);
        if (listener != null) {
            listener.onInitOk();
        }

    }

    public final LaunchTurnstileAPI getLaunchTurnstileAPI(String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(FireNetManager::addCommonHeaders)
                .hostnameVerifier(FireNetManager::verifyAllHosts)
                .retryOnConnectionFailure(true)
                .build()
                .newBuilder()
                .callTimeout(5000, TimeUnit.MILLISECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://" + baseUrl + ":8009/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(LaunchTurnstileAPI.class);
    }


    /**
     * 添加公共请求头
     */
    private static Response addCommonHeaders(Interceptor.Chain chain) throws IOException {
        // Adds the fixed key from Constant.INIT_X_API_KEY and a new random UUID as request id, so
        // each call sends a different id.
        Request request = chain.request();
        request = request.newBuilder()
                .addHeader("X-Api-Key", Constant.INIT_X_API_KEY)
                .addHeader("X-Amzn-Request-Id", UUID.randomUUID().toString())
                .build();
        return chain.proceed(request);
    }


    /**
     * initFireTv calls this only when mac is non-empty, after both services are assigned.
     */
    public interface IInitOkListener {
        void onInitOk();
    }
}
