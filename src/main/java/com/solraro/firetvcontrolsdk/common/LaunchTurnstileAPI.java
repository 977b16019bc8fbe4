/*
 * Posts to the launch path on the port 8009 base URL built by
 * FireNetManager.getLaunchTurnstileAPI.
 */
package com.solraro.firetvcontrolsdk.common;

import okhttp3.ResponseBody;

import ub.o_2;

public interface LaunchTurnstileAPI {
    @o_2("/apps/FireTVRemote")
    rb.b_2<ResponseBody> launchTurnstile();
}
