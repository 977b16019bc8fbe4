/*
 * Retrofit description of the device's HTTP control endpoints, built by FireNetManager.initFireTv
 * against port 8080. Most calls take a per-request header map and return the raw ResponseBody for
 * the caller to read; getApps is the only one Gson decodes into beans. Several methods are
 * overloads that differ only by body type, so the argument the caller passes picks the request
 * shape.
 */
package com.aldenex.fire.control.common;

import com.aldenex.fire.control.bean.AppInfoResponseBody;
import com.aldenex.fire.control.bean.KeyActionTypeBody;
import com.aldenex.fire.control.bean.KeyboardTextRequestBody;
import com.aldenex.fire.control.bean.ScanRequestBody;
import com.aldenex.fire.control.bean.ShowAuthenticationChallengeRequestBody;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface for communicating with the Fire TV device
 */
public interface FireTvRemoteAPI {
    @GET("/v1/FireTV")
    Call<ResponseBody> getDeviceInfo(@HeaderMap Map<String, String> headers);

    /**
     * Sends an action name such as Constant.HOME as the action query, with no body.
     */
    @POST("/v1/FireTV")
    Call<ResponseBody> remoteCommand(@Query("action") String key, @HeaderMap Map<String, String> headers);

    @POST("/v1/FireTV")
    Call<ResponseBody> remoteCommand(@Query("action") String key, @HeaderMap Map<String, String> headers, @Body KeyActionTypeBody keyActionTypeBody);

    /**
     * Has no leading slash, so the path resolves relative to the base URL. With the root base URL
     * that initFireTv builds, it reaches the same place as the absolute paths.
     */
    @POST("v1/FireTV/voiceCommand")
    Call<ResponseBody> voiceCommand(@Query("action") String start, @HeaderMap Map<String, String> headers);

    @POST("/v1/FireTV/app/settings")
    Call<ResponseBody> openFireTVSettings(@HeaderMap Map<String, String> headers);

    @POST("/v1/media")
    Call<ResponseBody> mediaCommand(@Query("action") String forward, @HeaderMap Map<String, String> headers);

    /**
     * Used with Constant.SCAN; the body carries the direction and a nested key action.
     */
    @POST("/v1/media")
    Call<ResponseBody> mediaCommand(@Query("action") String scan, @HeaderMap Map<String, String> headers, @Body ScanRequestBody scanRequestBody);

    @POST("/v1/media")
    Call<ResponseBody> mediaCommand(@Query("action") String keyUp, @HeaderMap Map<String, String> headers, @Body KeyActionTypeBody keyActionTypeBody);

    @POST("/v1/FireTV/pin/display")
    Call<ResponseBody> showAuthenticationChallenge(@HeaderMap Map<String, String> headers, @Body ShowAuthenticationChallengeRequestBody showAuthenticationChallengeRequestBody);

    /**
     * Takes a prebuilt RequestBody, so the caller chooses both the content and its media type.
     */
    @POST("v1/FireTV/pin/verify")
    Call<ResponseBody> verifyPin(@HeaderMap Map<String, String> headers, @Body RequestBody pinRequestBody);

    @POST("/v1/FireTV/ringRemotes")
    Call<ResponseBody> ringRemotes(@HeaderMap Map<String, String> headers);

    @GET("/v1/FireTV/apps")
    Call<List<AppInfoResponseBody>> getApps(@HeaderMap Map<String, String> headers);

    /**
     * Has no header map, so it goes through the 8080 client with no per-request headers.
     * LaunchTurnstileAPI declares the same path for the 8009 client.
     */
    @POST("/apps/FireTVRemote")
    Call<ResponseBody> launchTurnstile();

    @POST("/v1/FireTV/app/{id}")
    Call<ResponseBody> openApp(@Path("id") String appId, @HeaderMap Map<String, String> headers);

    @POST("/v1/FireTV/keyboard")
    Call<ResponseBody> sendKeyboardString(@HeaderMap Map<String, String> headers, @Body KeyboardTextRequestBody keyboardTextRequestBody);
}
