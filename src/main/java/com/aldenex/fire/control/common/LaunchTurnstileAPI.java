/*
 * Retrofit interface for the single launch call; getLaunchTurnstileAPI builds it against port 8009
 * with the common headers added.
 */
package com.aldenex.fire.control.common;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public interface LaunchTurnstileAPI {

    @POST("/apps/FireTVRemote")
    Call<ResponseBody> launchTurnstile();

}
