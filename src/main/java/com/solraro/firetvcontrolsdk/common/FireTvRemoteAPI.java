/*
 * Declares the paths of the device's control service, reached through mApiServices, which
 * FireNetManager.initFireTv binds to the https port 8080 base URL. Each method returns a call
 * object for the caller to run.
 */
package com.solraro.firetvcontrolsdk.common;

import com.solraro.firetvcontrolsdk.bean.AppInfoResponseBody;
import com.solraro.firetvcontrolsdk.bean.KeyActionTypeBody;
import com.solraro.firetvcontrolsdk.bean.KeyboardTextRequestBody;
import com.solraro.firetvcontrolsdk.bean.ScanRequestBody;
import com.solraro.firetvcontrolsdk.bean.ShowAuthenticationChallengeRequestBody;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import ub.f;
import ub.j_2;
import ub.o_2;
import ub.s_2;
import ub.t_2;

public interface FireTvRemoteAPI {
    @f("/v1/FireTV")
    rb.b_2<ResponseBody> getDeviceInfo(@j_2 Map<String, String> header);

    @f("/v1/FireTV/apps")
    rb.b_2<List<AppInfoResponseBody>> getApps(@j_2 Map<String, String> header);

    /**
     * Also declared in LaunchTurnstileAPI; only that copy is bound to the port 8009 base URL,
     * while this one resolves against port 8080.
     */
    @o_2("/apps/FireTVRemote")
    rb.b_2<ResponseBody> launchTurnstile();

    /**
     * Overloads that share a path differ only in whether a body is sent with the action, and which
     * body type.
     */
    @o_2("/v1/FireTV")
    rb.b_2<ResponseBody> remoteCommand(@t_2("action") String action, @j_2 Map<String, String> header);

    @o_2("/v1/FireTV")
    rb.b_2<ResponseBody> remoteCommand(@t_2("action") String action, @j_2 Map<String, String> header, @ub.a_2 KeyActionTypeBody body);

    @o_2("/v1/media")
    rb.b_2<ResponseBody> mediaCommand(@t_2("action") String action, @j_2 Map<String, String> header);

    @o_2("/v1/media")
    rb.b_2<ResponseBody> mediaCommand(@t_2("action") String action, @j_2 Map<String, String> header, @ub.a_2 KeyActionTypeBody body);

    @o_2("/v1/media")
    rb.b_2<ResponseBody> mediaCommand(@t_2("action") String action, @j_2 Map<String, String> header, @ub.a_2 ScanRequestBody body);

    /**
     * The id fills the {id} segment, so id abc gives /v1/FireTV/app/abc.
     */
    @o_2("/v1/FireTV/app/{id}")
    rb.b_2<ResponseBody> openApp(@s_2("id") String id, @j_2 Map<String, String> header);

    @o_2("/v1/FireTV/app/settings")
    rb.b_2<ResponseBody> openFireTVSettings(@j_2 Map<String, String> header);

    @o_2("/v1/FireTV/ringRemotes")
    rb.b_2<ResponseBody> ringRemotes(@j_2 Map<String, String> header);

    @o_2("/v1/FireTV/keyboard")
    rb.b_2<ResponseBody> sendKeyboardString(@j_2 Map<String, String> header, @ub.a_2 KeyboardTextRequestBody body);

    @o_2("/v1/FireTV/pin/display")
    rb.b_2<ResponseBody> showAuthenticationChallenge(@j_2 Map<String, String> header, @ub.a_2 ShowAuthenticationChallengeRequestBody body);

    /**
     * Takes a raw RequestBody, so the caller picks the encoding, unlike the typed bodies above.
     */
    @o_2("v1/FireTV/pin/verify")
    rb.b_2<ResponseBody> verifyPin(@j_2 Map<String, String> header, @ub.a_2 RequestBody body);

    @o_2("v1/FireTV/voiceCommand")
    rb.b_2<ResponseBody> voiceCommand(@t_2("action") String action, @j_2 Map<String, String> header);
}
