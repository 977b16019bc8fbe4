/*
 * Runs the reverse-screen and panel settings for a remote and reports the choice back through
 * setResult. On start it applies the stored reverse-screen state, then seeds the switch from the
 * "ReverseScreen" preference. Toggling calls toggleOrientation, which sets the requested
 * orientation only when system auto-rotate is on. The back button returns code 8 with the switch
 * state and saves it; "open_screen_mirror" returns code 9 with EditRemote true; system back
 * returns code 8 with EditRemote false only.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;

import app.analytics.PrefsUtils;
import statusbar.EdgeToEdge2;
import app.remote.keys.RemoteUtils;

import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;

@SuppressLint("NonConstantResourceId")
public class RemoteSettingActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBackBtn;
    @BindView(R.id.iv_switch_b)
    ImageView mIvSwitchB;
    @BindView(R.id.layout_bottom)
    ConstraintLayout mLayoutBottom;

    /**
     * Receives message 1 a second after toggleOrientation switches to reverse portrait.
     */
    public final ActivityMessageHandler handler = new ActivityMessageHandler(this, 3);
    public static final int defaultOrientation;

    static {
        defaultOrientation = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the stored reverse state is applied before the window is
        // set up.
        RemoteUtils.applyReverseScreen(this);
        super.onCreate(savedInstanceState);
        EdgeToEdge2.applyStatusBar(this);
        EdgeToEdge2.applyNavigationBar(this);
        setContentView(R.layout.activity_remote_setting);
        ButterKnife.bind(this);

        boolean reverseScreen = PrefsUtils.getBoolean(this, "ReverseScreen", false);
        // The switch shows the stored value; it is written back only by the back-button branch of
        // onViewClicked.
        mIvSwitchB.setSelected(reverseScreen);
        mIvSwitchB.setOnClickListener(new TestButtonListener(this, 2));
    }

    @OnClick({R.id.back, R.id.rl_reverse_screen, R.id.open_screen_mirror, R.id.open_immersive_screen, R.id.layout_bottom_hide, R.id.tip_delete_remote})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.back:
                // Code 8 carries the switch state and EditRemote false; the same state is saved to
                // the preference before finishing.
                intent.putExtra("ReverseScreen", mIvSwitchB.isSelected());
                intent.putExtra("EditRemote", false);
                setResult(8, intent);
                PrefsUtils.putBoolean(this, "ReverseScreen", mIvSwitchB.isSelected());
                finish();
                break;
            case R.id.rl_reverse_screen:
                // Requests the opposite of the current switch state; toggleOrientation decides
                // whether it takes effect.
                toggleOrientation(!mIvSwitchB.isSelected());
                break;
            case R.id.open_screen_mirror:
                // Code 9 with EditRemote true, and no ReverseScreen extra.
                intent.putExtra("EditRemote", true);
                setResult(9, intent);
                finish();
                break;
            case R.id.open_immersive_screen:
                if (!mLayoutBottom.isShown()) {
                    mLayoutBottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.layout_bottom_hide:
                mLayoutBottom.setVisibility(View.GONE);
                break;
            case R.id.tip_delete_remote:
                // Shows the no-remote dialog and hides the bottom panel.
                NoRemoteDialog.show2(this);
                mLayoutBottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // Unlike the back button, this path adds no ReverseScreen extra and does not write the
        // preference.
        intent.putExtra("EditRemote", false);
        setResult(8, intent);
        super.onBackPressed();
    }

    public final void toggleOrientation(boolean target) {
        try {
            // ACCELEROMETER_ROTATION is 0 when auto-rotate is off; if the setting is missing, the
            // exception is printed and neither orientation nor switch changes.
            int state = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (target) {
                // With auto-rotate off, turning reverse on only shows a toast and leaves the
                // switch off; with it on (1), reverse portrait is requested and the switch turns
                // on.
                if (state == 0) {
                    Toast.makeText(this, getString(R.string.rotation_locked_landscape), Toast.LENGTH_SHORT).show();
                    mIvSwitchB.setSelected(false);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    mIvSwitchB.setSelected(true);
                    handler.sendEmptyMessageDelayed(1, 1000L);
                }
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mIvSwitchB.setSelected(false);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }
}
