/*
 * Three-step tutorial driven by two flags, firstPageShown and then secondPageShown. Each tap on
 * next, debounced to 300 ms, moves the indicator, image and tip text to the next step. Once both
 * flags are set, a tap starts MainActivity for a result with request code 666, and it also calls
 * MultiCallback's showTutorial when MyApplication.premiumChecked is false. Back presses are
 * ignored, and any result that comes back finishes the tutorial.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.ui.view.DiyIndicatorView;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdFullView2;

import app.remote.keys.RemoteUtils;
import app.misc.MultiCallback;
import statusbar.EdgeToEdge2;
import app.remote.launch.BottomPaddingInsetsListener;

@SuppressLint("NonConstantResourceId")
public class TutorialActivity extends BaseActivity {
    @BindView(2131296590)
    ConstraintLayout mRootLay;
    @BindView(2131296852)
    DiyIndicatorView mIndicatorView;
    @BindView(2131296937)
    ImageView mTutorialImg;
    @BindView(2131297737)
    TextView mTutorialTip;
    @BindView(2131297409)
    OurAdFullView2 mOurAdFullView;
    @BindView(2131296762)
    FrameLayout mFlBanner;

    /**
     * The flags are set in order, so the pair goes from (false,false) to (true,false) to
     * (true,true) and never goes back.
     */
    public boolean firstPageShown = false, secondPageShown = false;

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when MainActivity returns, whatever the request or result code, and leaves the
        // tutorial.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge2.apply(TutorialActivity.this);
        setContentView(2131492908);
        ButterKnife.bind(this);

        mIndicatorView.buildIndicators();

        // The bottom inset is applied as padding to the root layout only on API levels above 34.
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131296590), new BottomPaddingInsetsListener());
        }
    }

    @OnClick({2131297736})
    public void next() {
        if (!RemoteUtils.isIntervalElapsed(300L)) return;
        // From the third accepted tap on, every tap takes this branch.
        if (secondPageShown) {
            startActivityForResult(new Intent(TutorialActivity.this, MainActivity.class), 666);
            if (!MyApplication.premiumChecked){
                MultiCallback.getInstance().showTutorial(TutorialActivity.this);

            }
        } else if (firstPageShown) {
            // On the second tap, the indicator moves to position 2 and that page's image and tip
            // are shown.
            secondPageShown = true;
            mIndicatorView.setCurrentIndicator(2);
            mTutorialImg.setImageResource(2131165935);
            mTutorialTip.setText(2131886561);
        } else {
            // On the first tap, the indicator moves from the starting page to position 1.
            firstPageShown = true;
            mIndicatorView.setCurrentIndicator(1);
            mTutorialImg.setImageResource(2131165934);
            mTutorialTip.setText(2131886292);
        }
    }
}
