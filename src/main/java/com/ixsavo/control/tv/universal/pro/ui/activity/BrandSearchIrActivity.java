/*
 * Brand chooser for IR remotes. A list with a fixed grid of popular brands as its header fills
 * from a background task, and a letter side bar and a search box help find brands. A chosen brand
 * is logged and then goes through either a rating dialog or an interstitial before
 * openBrandRemote. That method stores and opens a new universal-IR remote for brands listed in
 * BrandRegistry.uniIrBrands, and otherwise opens a Xiaomi or brand-test screen. The EventBus
 * string "finish_act" closes the screen, and a banner is shown to non-VIP users.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import app.billing.TaggedHolder;

import app.callbacks.TaskDispatcher;

import app.callbacks2.GenericSwitchTask;

import app.ads2.AdDelegate;

import app.analytics.PrefsUtils;

import app.billing.check.AppUtils;

import app.remote.keys.ThreadUtils;

import app.remote.launch.BottomPaddingInsetsListener;
import app.remote.launch.BrandSearchItemListener;
import app.remote.launch.GridSpacingDecoration;
import app.remote.launch.SearchEditorActionListener;

import ads.adapter.AdEventAdapter;

import app.config.AdPlacements;

import registry.BrandRegistry;

import dialogbase.AlertDialogBuilder;

import statusbar.EdgeToEdge2;

import analytics.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.HotBrandAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.NormalBrandAdapter;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;
import com.ixsavo.control.tv.universal.pro.ui.dialog.RateDialog;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.SideBar;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class BrandSearchIrActivity extends BaseActivity {
    public static final int INDEX = 0;
    public InputMethodManager inputMethodManager;
    public NormalBrandAdapter brandAdapter;
    public LinearLayoutManager layoutManager;
    public View headerView;
    /**
     * Set to true when iv_hide collapses the list group.
     */
    public boolean isHide = false;

    @BindView(R.id.ad_small_view)
    OurAdSmallView2 mAdSmallView2;
    @BindView(R.id.iv_back)
    ImageView mBackBtn;
    @BindView(R.id.content_group)
    Group mContentView;
    @BindView(R.id.fl_banner)
    FrameLayout mFlBanner;
    @BindView(R.id.list_group)
    Group mListGroup;
    @BindView(R.id.loading_indicator)
    ImageView mLoadingProgressBar;
    @BindView(R.id.loading_view)
    ConstraintLayout mLoadingView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_edit)
    EditTextCustomView mSearchEditBar;
    @BindView(R.id.search_group)
    Group mSearchGroup;
    @BindView(R.id.search_img)
    ImageButton mSearchImg;
    @BindView(R.id.sidebar)
    SideBar mSideBar;
    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;

    public final ActivityMessageHandler eventListener = new ActivityMessageHandler(this, 0);
    /**
     * Twelve fixed names shown in the 3-column header grid, which makes four rows. Arrays.asList
     * gives a fixed-size list, so entries cannot be added or removed. "xiaomi" matches the
     * case-insensitive check in openBrandRemote.
     */
    public final List hotBrands = Arrays.asList(new String[]{"Hisense", "Insignia", "LG", "Panasonic", "Samsung", "Sharp", "Sony", "Tcl", "Toshiba", "xiaomi", "Vizio", "Westinghouse"});

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        boolean hidden = false;
        // Action 0 is ACTION_DOWN, so only the start of a touch can dismiss the keyboard.
        if (event.getAction() == 0) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null && (currentFocus instanceof EditText)) {
                int[] location = {0, 0};
                currentFocus.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int height = currentFocus.getHeight() + top;
                int width = currentFocus.getWidth() + left;
                // Hide the keyboard when the touch lands outside the focused input
                if (!(event.getX() > ((float) left) && event.getX() < ((float) width) && event.getY() > ((float) top) && event.getY() < ((float) height))) {
                    InputMethodManager inputMethodManager = this.inputMethodManager;
                    if (inputMethodManager != null) {
                        hidden = Boolean.valueOf(inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0));
                    }
                    // When the keyboard was actually hidden, the touch is consumed and does not
                    // reach the view underneath.
                    if (hidden) {
                        return true;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String message) {
        // isFinishing prevents a second back action if the event arrives while the screen is
        // already closing.
        if (!isFinishing() && message.equals("finish_act")) {
            onBackPressed();
        }
    }

    public final void onBrandSelected(String brandName) {
        // Null or empty names are ignored.
        if (!TextUtils.isEmpty(brandName)) {
            MobclickAgent.onEvent(this, "brand", brandName);
            Analytics.logEvent("ir_select_brand_user_choose", brandName);
            // Defaults mean a user who has never been asked sees the rating dialog. Once
            // "CanShowDialog" is false or "remote_has_rated" is true, the interstitial path is
            // taken.
            if (!PrefsUtils.getBoolean(this, "CanShowDialog", true) || PrefsUtils.getBoolean(this, "remote_has_rated", false)) {
                showInterstitialThenOpen(brandName);
            } else {
                TaggedHolder taggedHolder = new TaggedHolder(20, this, brandName);
                RateDialog rateDialog = RateDialog.instance;
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.layout(R.layout.dialog_rate);
                builder.cancelable = false;
                // The dialog cannot be cancelled. The brand name travels inside the TaggedHolder
                // so it can still be used after the dialog closes.
                new RateDialog(builder, taggedHolder).show();
            }
        }
    }

    public final void openBrandRemote(String brand) {
        if (!TextUtils.isEmpty(brand)) {
            boolean unknownBrand;
            if (brand == null) {
                List list = BrandRegistry.uniIrBrands;
                unknownBrand = Boolean.FALSE;
            } else {
                // True when the lower-cased brand is in BrandRegistry.uniIrBrands. Those brands
                // take the universal-IR branch below.
                unknownBrand = BrandRegistry.uniIrBrands.contains(brand.toLowerCase());
            }
            if (unknownBrand) {
                List<Remote> remotes = LitePal.findAll(Remote.class, new long[0]);
                HashSet names = new HashSet();
                if (remotes != null) {
                    for (Remote remote : remotes) {
                        names.add(remote.getRemoteName());
                    }
                }
                // Numbering always starts at 1, unlike BaseActivity.generateRemoteName. For
                // example, with "Sony Remote 1" and "Sony Remote 2" stored, the loop picks "Sony
                // Remote 3".
                int i = 1;
                String remoteName = brand + " Remote " + i;
                while (names.contains(remoteName)) {
                    i++;
                    remoteName = brand + " Remote " + i;
                }
                Remote newRemote = new Remote();
                newRemote.setRemoteName(remoteName);
                newRemote.setBrandName(brand);
                newRemote.setShowBrandName(brand);
                newRemote.setUniIr(true);
                // nextInt(6) + 1 yields an icon id from 1 to 6.
                newRemote.setRemoteIconId(new Random().nextInt(6) + 1);
                // The remote is saved before UniIrActivity is started with its name.
                newRemote.save();
                Intent intent = new Intent(this, UniIrActivity.class);
                intent.putExtra("StartFromList", true);
                intent.putExtra("RemoteName", remoteName);
                intent.putExtra("Brand", brand);
                startActivity(intent);
                return;
            }
            Intent intent;
            // The Xiaomi check ignores case. All other brands go to BrandTestActivity with only
            // BrandName.
            if (brand.equalsIgnoreCase("xiaomi")) {
                intent = new Intent(this, XmIrActivity.class);
                intent.putExtra("StartFromList", true);
            } else {
                intent = new Intent(this, BrandTestActivity.class);
            }
            intent.putExtra("BrandName", brand);
            startActivity(intent);
        }
    }

    /**
     * Builds a non-cancelable loading dialog with a transparent background and hands it to the ad
     * adapter for the "Inter_BrandPageChoose" placement. The TaskDispatcher carrying this activity
     * and the brand name is passed as the callback.
     */
    public final void showInterstitialThenOpen(String brandName) {
        AdEventAdapter adEventAdapter = AdEventAdapter.getInstance();
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_loading);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        adEventAdapter.show(this, "Inter_BrandPageChoose", dialog, 1000L, 1, true, new TaskDispatcher(13, this, brandName));
    }

    /**
     * When showing, the rotation uses a linear interpolator so it spins at constant speed. When
     * hiding, the animation is cancelled and cleared only if one is set.
     */
    public final void showLoading(boolean show) {
        if (show) {
            mLoadingView.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
            loadAnimation.setInterpolator(new LinearInterpolator());
            mLoadingProgressBar.setAnimation(loadAnimation);
            return;
        }
        mLoadingView.setVisibility(View.GONE);
        if (mLoadingProgressBar.getAnimation() != null) {
            mLoadingProgressBar.getAnimation().cancel();
            mLoadingProgressBar.clearAnimation();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge2.applyStatusBar(this);
        EdgeToEdge2.applyNavigationBar(this);
        // The layout must be set before ButterKnife.bind, or the @BindView fields would not be
        // found.
        setContentView(R.layout.activity_brand_search);
        // Registered here and unregistered in onDestroy, so event() only runs while the activity
        // exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        Analytics.logEvent("ir_brand_display");
        if (!AppUtils.isVipUser()) {
            AdDelegate.getInstance().showAd(this, mFlBanner, AdPlacements.bannerPlacement, "Adaptive_BrandPage", new AdStateListener(this, 0));
        }
        // The loading view is shown before the adapters exist. The list starts with null data
        // until the background task started below supplies brands.
        showLoading(true);
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        brandAdapter = new NormalBrandAdapter(null);
        mRecyclerView.setAdapter(brandAdapter);
        brandAdapter.setOnItemChildClickListener(new BrandSearchItemListener(this));
        // The null check ensures the header is inflated and added only once.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.widget_recycle_header, null);
            brandAdapter.addHeaderView(headerView);
        }
        RecyclerView recyclerView = headerView.findViewById(R.id.rv_hot_brand);
        recyclerView.addItemDecoration(new GridSpacingDecoration());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        BaseQuickAdapter hotBrandAdapter = new HotBrandAdapter(hotBrands);
        recyclerView.setAdapter(hotBrandAdapter);
        // The same listener type handles clicks on both the main list and the hot-brand grid.
        hotBrandAdapter.setOnItemClickListener(new BrandSearchItemListener(this));
        ThreadUtils.runInBackground(new GenericSwitchTask(this, 26));
        mSideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this, 3));
        // Fetched after the views are set up. dispatchTouchEvent checks it for null before use.
        inputMethodManager = (InputMethodManager) getSystemService("input_method");
        mSearchEditBar.addTextChangedListener(new SearchTextWatcher(this));
        mSearchEditBar.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        mRecyclerView.addOnScrollListener(new BrandSearchScrollListener(this));
        // Only above SDK 34 does the root get an insets listener.
        if (Build.VERSION.SDK_INT > 34) {
            View rootView = findViewById(R.id.brand_search_root);
            BottomPaddingInsetsListener insetsListener = new BottomPaddingInsetsListener();
            ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        }
    }


    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Matches the call made in onPause on the same banner container.
        AdDelegate.getInstance().onAdShown(mFlBanner);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdDelegate.getInstance().onAdShown(mFlBanner);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdDelegate.getInstance().onBannerLoaded(mFlBanner);
        // A VIP user's banner container is hidden on every resume, including one that was visible
        // before the user became VIP.
        if (AppUtils.isVipUser()) {
            mFlBanner.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_hide, R.id.iv_error_no_device, R.id.tv_not_see_device, R.id.iv_not_see_device})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back calls onBackPressed. The three no-device views share one dialog, iv_hide collapses
        // the list, and any other id does nothing.
        if (id != R.id.iv_back) {
            switch (id) {
                case R.id.iv_error_no_device:
                case R.id.iv_not_see_device:
                case R.id.tv_not_see_device:
                    NoRemoteDialog.show2(this);
                    return;
                case R.id.iv_hide:
                    mListGroup.setVisibility(View.GONE);
                    isHide = true;
                    return;
                default:
                    return;
            }
        } else {
            onBackPressed();
        }
    }




}
