/*
 * Runs the brand code test screen. onCreate builds a readable title from the BrandName extra, then
 * initKeyLabels shows a spinning loading panel and starts a background task. activateKey moves
 * keys out of pendingKeys into testedKeys and testOrder, capped at four, and the four test buttons
 * look up keys by position in testOrder to send an IR pattern and raise a yes/no dialog. Next and
 * previous move currentIndex through testKeys, handing each selected file to a background
 * DispatchTask. Back is routed through an interstitial ad, and an EventBus message "finish_act"
 * closes the screen.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;
import com.umeng.analytics.MobclickAgent;

import app.callbacks2.CallbackRouter;
import app.callbacks2.GenericSwitchTask;
import app.dispatch2.DispatchTask;
import app.analytics.PrefsUtils;
import app.remote.keys.RemoteUtils;
import app.remote.keys.ThreadUtils;
import app.remote.launch.BottomPaddingInsetsListener;
import ads.adapter.AdEventAdapter;
import remote.util.RemoteHelper;
import statusbar.EdgeToEdge2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class BrandTestActivity extends BaseActivity {

    /**
     * Floor for currentIndex when navigation would take it below zero.
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.test_brand_name_title)
    TextView mTestBrandNameTitle;

    @BindView(R.id.test_retry)
    TextView mTestRetry;

    @BindView(R.id.test_progress_tip)
    TextView mTestProgressTip;

    @BindView(R.id.process_can)
    LinearLayout mProcessCan;

    @BindView(R.id.iv_loading)
    ImageView mIvLoading;

    @BindView(R.id.iv_loading_failed)
    ImageView mIvLoadingFailed;

    @BindView(R.id.tv_loading_text)
    TextView mTvLoadingText;

    @BindView(R.id.test_num)
    TextView mTestNum;

    @BindView(R.id.test_progress)
    TextView mTestProgress;

    @BindView(R.id.prev_btn)
    ImageButton mPrevBtn;

    @BindView(R.id.next_btn)
    ImageButton mNextBtn;

    @BindView(R.id.no_button)
    TextView mNoBtn;

    @BindView(R.id.yes_button)
    TextView mYesBtn;

    @BindView(R.id.confirm_dialog)
    ConstraintLayout mConfirmDialog;

    @BindView(R.id.feedback_bg)
    ConstraintLayout mFeedbackBg;

    @BindView(R.id.image_pic_1)
    ConstraintLayout mImagePic1;

    @BindView(R.id.test_btn1)
    TextView mTestBtn1;

    @BindView(R.id.power_test_btn)
    ImageView mPowerTestBtn;

    @BindView(R.id.test_btn2)
    TextView mTestBtn2;

    @BindView(R.id.test_btn3)
    TextView mTestBtn3;

    @BindView(R.id.test_btn4)
    TextView mTestBtn4;

    @BindView(R.id.test_btns_view)
    ConstraintLayout mTestBtnsView;

    @BindView(R.id.cl_loading_view)
    ConstraintLayout mClLoadingView;

    public String brandName;
    public Animation showAnimation;
    public Animation hideAnimation;
    public Vibrator vibrator;
    /**
     * Paths of the brand's code files, one per model.
     */
    public final ArrayList<String> testKeys = new ArrayList<>();

    /**
     * Position in testKeys of the file being tried; next and previous clamp it to the range 0 to
     * size minus 1.
     */
    public int currentIndex = 0;
    public final Object lock = new Object();
    /**
     * All of its pending callbacks and messages are removed in onDestroy.
     */
    public final ActivityMessageHandler handler = new ActivityMessageHandler(this, 1);
    /**
     * Key name to the value that showConfirmDialog later sends through sendIrPattern, waiting to
     * be promoted by activateKey.
     */
    public ArrayMap<String, String> pendingKeys = new ArrayMap<>();
    /**
     * Up to four promoted keys, mapped from name to that same value.
     */
    public final ArrayMap<String, String> testedKeys = new ArrayMap<>();
    /**
     * Button text for each key name, filled by initKeyLabels.
     */
    public final ArrayMap<String, String> keyLabels = new ArrayMap<>();
    /**
     * Key names in the order they were promoted; position i backs test button i.
     */
    public final ArrayList<String> testOrder = new ArrayList<>();
    public boolean isAutoTesting = false;
    public boolean isFirstPage = true;
    public boolean isLoading = false;

    /**
     * Static route to the default back handling, which the onBackPressed override otherwise
     * replaces with the ad flow.
     */
    public static void goBack(BrandTestActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Delivered on the main thread. Any message other than "finish_act" is ignored, and so is one
     * that arrives after finishing has begun.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String message) {
        if (!isFinishing()) {
            if (message.equals("finish_act")){
                finish();
            }
        }

    }

    /**
     * Synchronized with handleTestButton, so promotion and lookup never interleave. A key is moved
     * only while it is still pending and fewer than four are tested, so a repeat call for the same
     * key does nothing and testOrder never holds duplicates; for example, with four keys already
     * tested, a fifth stays in pendingKeys.
     */
    public final synchronized void activateKey(String key) {
        if (pendingKeys.size() > 0 && pendingKeys.containsKey(key) && testedKeys.size() < 4) {
            testedKeys.put(key, pendingKeys.get(key));
            testOrder.add(key);
            pendingKeys.remove(key);
        }
    }

    /**
     * Besides the labels, this resets the screen to its loading state before starting the
     * background task. On retry the same eleven labels are simply overwritten, since ArrayMap
     * keeps one value per key.
     */
    public final void initKeyLabels() {
        keyLabels.put("CHANNEL_UP", "CH +");
        keyLabels.put("VOLUME_UP", "VOL +");
        keyLabels.put("MUTE", "MUTE");
        keyLabels.put("INFO", "INFO");
        keyLabels.put("SOURCE", "SRC");
        keyLabels.put("MENU", "MENU");
        keyLabels.put("OK", "OK");
        keyLabels.put("NUM_1", "1");
        keyLabels.put("HOME", "HOME");
        keyLabels.put("PLAY", "PLAY");
        keyLabels.put("RECORD", "RECORD");
        mClLoadingView.setVisibility(View.VISIBLE);
        setLoadingAnimation(true);
        mIvLoading.setVisibility(View.VISIBLE);
        mIvLoadingFailed.setVisibility(View.GONE);
        mTvLoadingText.setText(R.string.add_remote_extract_code_loading);
        ThreadUtils.runInBackground(new GenericSwitchTask(this, 27));
    }
    /**
     * The pattern goes out only while currentIndex is inside testKeys. The dialog is shown, and
     * its no and yes listeners attached, only when it is not already visible, so repeated taps
     * resend the pattern without replaying the slide-in.
     */
    public final void showConfirmDialog(String testKey){
        vibrateOnTap();
        if (this.testKeys != null && this.currentIndex < this.testKeys.size()) {
            RemoteHelper.sendIrPattern(this, testKey);
        }

        if (mConfirmDialog.getVisibility() != View.VISIBLE) {
            mConfirmDialog.setVisibility(View.VISIBLE);
            mConfirmDialog.startAnimation(showAnimation);
            mNoBtn.setOnClickListener(new TestButtonListener(this, 0));
            mYesBtn.setOnClickListener(new TestButtonListener(this, 1));
        }
    }

    /**
     * Does not call super. A non-cancelable loading dialog with a transparent window is handed to
     * the ad adapter together with a CallbackRouter; the default back step lives in goBack.
     */
    @Override
    public final void onBackPressed() {
        AdEventAdapter adAdapter = AdEventAdapter.getInstance();
        Dialog loadingDialog = new Dialog(BrandTestActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ad_home_loading);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        adAdapter.show(this, "Inter_RemoteTestBack", loadingDialog, 1000L, 1, true,
                new CallbackRouter(this, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge2.applyStatusBar(this);
        EdgeToEdge2.applyNavigationBar(this);
        setContentView(R.layout.new_layout_test);
        // Paired with unregister in onDestroy; the event handler receives nothing without this
        // registration.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        this.vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // The intent must carry BrandName, because trim is called on it directly.
        this.brandName = this.getIntent().getStringExtra("BrandName").trim();
        // Brand names use underscores between words; show them as capitalised words
        StringBuilder builder = new StringBuilder();
        // For "samsung_smart_tv" the loop yields "Samsung Smart Tv ". Empty pieces from doubled
        // underscores are skipped, and only the first letter is raised, so "LG" stays "LG".
        String[] words = brandName.trim().split("_");
        String title = null;
        if (words.length > 0) {
            for (String word : words) {
                if (word.length() > 1) {
                    builder.append(String.valueOf(word.charAt(0)).toUpperCase());
                    builder.append(word.substring(1));
                    builder.append(" ");
                } else if (word.length() == 1) {
                    builder.append(String.valueOf(word.charAt(0)).toUpperCase());
                    builder.append(" ");
                }
            }
            // The trailing space is dropped only when at least one non-space character was
            // collected; otherwise title stays null.
            if (builder.toString().replace(" ", "").length() != 0) {
                builder.deleteCharAt(builder.length() - 1);
                title = builder.toString();
            }
        }
        mTestBrandNameTitle.setText(title);
        initKeyLabels();
        this.showAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        this.hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
        PrefsUtils.putBoolean(this, "is_able_show_screen", true);

        // Only on API levels above 34 does the test button layout take bottom padding from the
        // window insets.
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.normal_test_btn_layout), new BottomPaddingInsetsListener());
        }
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        mConfirmDialog.clearAnimation();
        // A null token removes every pending callback and message, so none of them reaches the
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.back_btn, R.id.power_test_btn, R.id.test_btn1, R.id.test_btn2, R.id.test_btn3, R.id.test_btn4, R.id.prev_btn, R.id.next_btn, R.id.test_retry, R.id.feedback_bg_btn})
    public void onViewClicked(View view) {
        // Taps that RemoteUtils judges too rapid are dropped before any branch runs.
        if (RemoteUtils.isRapidClick()) {
            return;
        }

        final int id = view.getId();
        switch (id) {
            case R.id.back_btn:
                MobclickAgent.onEvent(this, "test_button_page", "back");
                this.onBackPressed();
                break;
            case R.id.feedback_bg_btn:
                RemoteHelper.sendFeedbackEmail(this, this.getString(R.string.feedback_title));
                break;
            case R.id.next_btn:
                // With no code files loaded there is nothing to navigate to.
                if (testKeys.size() <= 0) {
                    return;
                }

                MobclickAgent.onEvent(this, "test_button_page", "next_button");
                this.vibrateOnTap();
                mPrevBtn.setVisibility(View.VISIBLE);

                // The index is clamped at the last file. With three files at index 2, a tap gives
                // 3, which is reset to 2, so the last file is sent again.
                ++this.currentIndex;
                if (this.currentIndex > testKeys.size() - 1) {
                    this.currentIndex = testKeys.size() - 1;
                    if (this.currentIndex < 0) {
                        this.currentIndex = DEFAULT_INDEX;
                    }
                }

                String testKey = (String) testKeys.get(this.currentIndex);
                SideBarLetterListener letterRunnable = new SideBarLetterListener(this, 0);
                // Loading the selected file runs off the main thread, with the
                // SideBarLetterListener tagged 0 passed along.
                ThreadUtils.runInBackground(new DispatchTask(22, testKey, this, letterRunnable));

                // At the last file, and only while isFirstPage and isLoading are both true, the
                // feedback panel replaces the picture.
                if (currentIndex >= testKeys.size() - 1 && isFirstPage && isLoading) {
                    mFeedbackBg.setVisibility(View.VISIBLE);
                    mImagePic1.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.prev_btn:
                if (testKeys.size() <= 0) {
                    return;
                }

                MobclickAgent.onEvent(this, "test_button_page", "previous_button");
                this.vibrateOnTap();
                mNextBtn.setVisibility(View.VISIBLE);

                // Leaving the last file swaps the feedback panel back to the picture before the
                // index moves.
                if (currentIndex >= testKeys.size() - 1) {
                    mFeedbackBg.setVisibility(View.INVISIBLE);
                    mImagePic1.setVisibility(View.VISIBLE);
                }
                // Clamped at DEFAULT_INDEX: a tap at index 0 stays on 0 and resends the first
                // file.
                --this.currentIndex;
                if (this.currentIndex < 0) {
                    this.currentIndex = DEFAULT_INDEX;
                }

                String prevKey = (String) testKeys.get(this.currentIndex);
                SideBarLetterListener letterRunnable2 = new SideBarLetterListener(this, 1);
                ThreadUtils.runInBackground(new DispatchTask(22, prevKey, this, letterRunnable2));
                break;
            // The power button and the first test button share position 0 of testOrder.
            case R.id.power_test_btn:
            case R.id.test_btn1:
                handleTestButton(0);
                break;
            case R.id.test_btn2:
                handleTestButton(1);
                break;
            case R.id.test_btn3:
                handleTestButton(2);
                break;
            case R.id.test_btn4:
                handleTestButton(3);
                break;
            // Retry restarts loading and hides itself; it is the last case, so it needs no break.
            case R.id.test_retry:
                initKeyLabels();
                mTestRetry.setVisibility(View.GONE);
                mTvLoadingText.setText(R.string.add_remote_extract_code_loading);
        }
    }

    /**
     * A linear interpolator keeps the spin at a constant speed; passing false stops it.
     */
    public final void setLoadingAnimation(boolean start) {
        if (start) {
            Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.anim_loading_rotate);
            rotateAnim.setInterpolator(new LinearInterpolator());
            mIvLoading.setAnimation(rotateAnim);
        } else {
            mIvLoading.clearAnimation();
        }
    }

    /**
     * Maps a button position to a key name through testOrder, then to its stored value through
     * testedKeys. A position not yet filled does nothing; for example, position 3 when only two
     * keys have been promoted.
     */
    public final synchronized void handleTestButton(int index) {
        try {
            if (BrandTestActivity.this.testOrder.size() > index && testedKeys.containsKey(testOrder.get(index))) {
                showConfirmDialog(testedKeys.get(testOrder.get(index)));
                MobclickAgent.onEvent(BrandTestActivity.this, "test_button",
                        (String) BrandTestActivity.this.testOrder.get(index));
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A 100 ms buzz. A missing vibrator is skipped, and any failure is only printed.
     */
    public final void vibrateOnTap() {
        try {
            if (this.vibrator != null) {
                this.vibrator.vibrate(100L);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lets the static goBack reach Activity's own back handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
