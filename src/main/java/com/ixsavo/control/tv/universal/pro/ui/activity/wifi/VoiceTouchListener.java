/*
 * Drives press-to-talk voice input on the Fire TV screen, but only for VIP users according to
 * AppUtils.isVipUser. A press highlights the mic icon, logs "voice_search" and, if RECORD_AUDIO is
 * granted, calls connectSocket and plays the Lottie animation; otherwise it requests the
 * permission. Release or cancel resets the icon and animation, stops the shared AudioStreamer, and
 * sends the VOICE key while FireTvManager.busy is set. A non-VIP press opens SubscribeActivity
 * instead.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;

import analytics.Analytics;
import audiostream.AudioStreamer;
import app.billing.check.AppUtils;
import app.firetv.FireTvManager;
import app.remote.keys.IrKey;
import app.remote.keys.RemoteUtils;

public final class VoiceTouchListener implements View.OnTouchListener {
    public final FireTvActivity activity;

    public VoiceTouchListener(FireTvActivity fireTvActivity) {
        this.activity = fireTvActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = FireTvActivity.PERMISSION_REQUEST_CODE;
        FireTvActivity fireTvActivity = this.activity;
        fireTvActivity.getClass();
        int action = motionEvent.getAction();
        boolean z = true;
        // Action 0 is ACTION_DOWN. Every other action is handled in this branch, where 1 is
        // ACTION_UP and 3 is ACTION_CANCEL.
        if (action != 0) {
            // Any other action, such as a move, is consumed with no effect.
            if (action != 1 && action != 3) {
                return z;
            }
            MyApplication myApplication = MyApplication.instance;
            if (AppUtils.isVipUser()) {
                // Released: stop streaming the recorded voice
                fireTvActivity.mIvVoice.setImageResource(R.mipmap.icon_voice_black24);
                fireTvActivity.mLottieVoice.setVisibility(8);
                // The animation is hidden and rewound to 0, so the next press starts it from the
                // beginning.
                fireTvActivity.mLottieVoice.setProgress(0.0f);
                MyApplication application = AppUtils.getApplication();
                String str = FireTvManager.tvIp;
                // The app and url are set on the static fields before the instance check, so an
                // existing streamer also sees the current TV IP.
                AudioStreamer.app = application;
                AudioStreamer.url = str;
                // The streamer is created the first time it is needed here, with task left null,
                // and is then reused from the static instance field.
                if (AudioStreamer.instance == null) {
                    AudioStreamer audioStreamer = new AudioStreamer();
                    audioStreamer.task = null;
                    AudioStreamer.instance = audioStreamer;
                }
                AudioStreamer.instance.stop();
                // The VOICE key goes out only while FireTvManager.busy is true; otherwise a
                // release only stops streaming.
                if (FireTvManager.busy) {
                    RemoteUtils.handleKeyCommand(fireTvActivity, IrKey.VOICE, null);
                }
                return z;
            }
        } else {
            MyApplication myApplication2 = MyApplication.instance;
            if (AppUtils.isVipUser()) {
                fireTvActivity.mIvVoice.setImageResource(R.mipmap.icon_voice_light_black24);
                Analytics.logEvent("voice_search");
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(fireTvActivity, "android.permission.RECORD_AUDIO") == 0) {
                    FireTvActivity.connectSocket();
                    fireTvActivity.mLottieVoice.setVisibility(0);
                    fireTvActivity.mLottieVoice.playAnimation();
                    return z;
                }
                // Request code 0 is used. The press that triggers the request does not start
                // recording, so the user has to press again after granting.
                ActivityCompat.requestPermissions(fireTvActivity, new String[]{"android.permission.RECORD_AUDIO"}, 0);
                return z;
            }
            // A non-VIP press opens the subscription screen tagged "click_voice" and falls through
            // to return false, leaving the gesture unconsumed. A non-VIP release or cancel also
            // returns false without doing anything.
            Intent intent = new Intent(fireTvActivity, SubscribeActivity.class);
            intent.putExtra("where_to_enter", "click_voice");
            fireTvActivity.startActivity(intent);
        }
        return false;
    }
}
