/*
 * Screen-mirroring intro page. onCreate binds the views through ButterKnife, fills a ViewPager2
 * with ScreenVpAdapter and keeps the indicator in step with page changes. When start is tapped
 * past the 300 ms debounce, a non-VIP user is sent to the subscription screen with an entry-source
 * extra. A VIP user instead sees the content hidden, a rotating loading view shown, and a task
 * posted to run after a delay. setLoading starts or stops that rotation, and onDestroy stops it.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.adapter.ScreenVpAdapter;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.DiyIndicatorView;

import app.billing.check.AppUtils;
import app.remote.keys.RemoteUtils;
import statusbar.EdgeToEdge2;

@SuppressLint("NonConstantResourceId")
public class ScreenActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @BindView(2131297689)
    TextView mTitle;
    @BindView(2131297836)
    ViewPager2 mViewPager2;
    @BindView(2131296851)
    DiyIndicatorView mIndicatorView;
    @BindView(2131297732)
    TextView mStart;
    @BindView(2131297490)
    View mLoadingGroup;
    @BindView(2131297491)
    View mLoadingView;
    @BindView(2131296949)
    ConstraintLayout mScreenLayout;
    @BindView(2131296587)
    View mToolbar;

    /**
     * Loaded on the first setLoading(true) and reused after that.
     */
    public Animation loadingAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge2.apply(ScreenActivity.this);
        EdgeToEdge2.applyNavigationBar(ScreenActivity.this);
        setContentView(2131492905);
        // This must come after setContentView, because binding looks up the annotated views in the
        // inflated layout.
        ButterKnife.bind(this);

        ScreenVpAdapter screenVpAdapter = new ScreenVpAdapter();
        mViewPager2.setAdapter(screenVpAdapter);
        mIndicatorView.buildIndicators();
        mViewPager2.registerOnPageChangeCallback(new IndicatorPageCallback(ScreenActivity.this));

        mTitle.setText(2131886550);
    }

    @OnClick({2131296899, 2131297732})
    public void click(View view) {
        int viewId = view.getId();
        if (viewId == 2131296899) {
            onBackPressed();
        } else if (viewId == 2131297732) {
            // Returns early unless RemoteUtils.isIntervalElapsed reports that 300 ms have passed,
            // so a quick double tap runs the action only once.
            if (!RemoteUtils.isIntervalElapsed(300L)) return;
            if (AppUtils.isVipUser()) {
                // On the VIP path, the toolbar and content are hidden and only the loading group
                // stays visible while the spinner turns.
                mToolbar.setVisibility(View.GONE);
                mScreenLayout.setVisibility(View.GONE);
                mLoadingGroup.setVisibility(View.VISIBLE);
                setLoading(true);
                // Posted on the view, so it runs on the main thread one second later, and index 2
                // tells UiTaskRunnable which task to run.
                mLoadingGroup.postDelayed(new UiTaskRunnable(ScreenActivity.this, 2), 1000L);

            } else {
                Intent intent = new Intent(ScreenActivity.this, SubscribeActivity.class);
                // This extra tells the subscription screen which entry point opened it.
                intent.putExtra("where_to_enter", "click_screenmirror");
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The animation is stopped before teardown so it is not left running on a destroyed view.
        setLoading(false);
        super.onDestroy();
    }

    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            if (loadingAnimation == null) {
                loadingAnimation = AnimationUtils.loadAnimation(ScreenActivity.this, com.ixsavo.control.tv.universal.pro.R.anim.screen_loading_rotate);
            }
            // Clearing first means a rotation that is already running restarts from the beginning.
            mLoadingView.clearAnimation();
            mLoadingView.startAnimation(loadingAnimation);
        } else {
            // Null if loading was never started, in which case there is nothing to cancel.
            if (loadingAnimation != null) {
                loadingAnimation.cancel();
            }
            mLoadingView.clearAnimation();
        }
    }

}
