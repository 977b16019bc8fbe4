/*
 * Runs the Wi-Fi brand picker screen. onCreate merges stored brands with a fixed extra list into
 * BrandList, shows a rotating loading view, and fills a RecyclerView whose header holds a
 * three-column grid of popular brands. The listeners built there all receive this activity and
 * reach its fields, so ButterKnife must bind the views before any of them is created. A banner is
 * requested only for non-VIP users, and the banner container is handed to AdDelegate in onPause,
 * onResume and onDestroy. The activity subscribes to EventBus in onCreate, unsubscribes in
 * onDestroy, and calls onBackPressed on a "finish_act" string event.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity.wifi;

import app.callbacks.StaticHelpers;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.HotBrandAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.NormalBrandAdapter;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;
import com.ixsavo.control.tv.universal.pro.ui.dialog.RateDialog;
import com.ixsavo.control.tv.universal.pro.ui.view.EditTextCustomView;
import com.ixsavo.control.tv.universal.pro.ui.view.SideBar;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;

import app.ads2.AdDelegate;
import app.analytics.PrefsUtils;
import app.billing.ActionDispatcher;
import app.billing.check.AppUtils;
import app.remote.RemoteHelper;
import app.remote.keys.BrandList;
import app.remote.keys.RemoteUtils;
import app.remote.launch.SearchEditorActionListener;
import app.remote.listeners.BrandSearchListener;
import app.remote.listeners.GridItemSpacingDecoration;
import app.remote.launch.BottomPaddingInsetsListener;
import search.SearchTextWatcher;
import ads.adapter.AdEventAdapter;
import dialogbase.AlertDialogBuilder;
import statusbar.EdgeToEdge2;
import analytics.Analytics;
import app.config.AdPlacements;
import timing.DelayedPoster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandSearchWifiActivity extends BaseActivity {
    @BindView(R.id.rv_normal)
    RecyclerView rvNormal;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.et_search_edit_bar)
    EditTextCustomView mSearchEditBar;
    @BindView(R.id.ib_search_img)
    ImageButton mSearchImg;
    @BindView(R.id.img_back)
    ImageView mBackBtn;
    @BindView(R.id.group_loading)
    Group mLoadingView;
    @BindView(R.id.img_loading_progress_bar)
    ImageView mLoadingProgressBar;
    @BindView(R.id.group_list)
    Group mListGroup;
    @BindView(R.id.cl_content)
    Group mContentView;
    @BindView(R.id.fl_banner)
    FrameLayout mFlBanner;
    @BindView(R.id.AdSmallView)
    OurAdSmallView2 mAdSmallView2;
    public InputMethodManager inputMethodManager;

    public NormalBrandAdapter normalBrandAdapter;
    public HotBrandAdapter hotBrandAdapter;
    public View headerView;
    /**
     * Popular brands for the header grid. onCreate clears this list before refilling it, so
     * filling it a second time does not duplicate entries.
     */
    public final ArrayList<String> hotBrands = new ArrayList<>();
    public String skipValue = "skip";
    public static final int DEFAULT_FLAG = 0;
    /**
     * Fixed names appended after the ones RemoteHelper.loadBrands returns. They are added as they
     * are, so names that differ only in case, such as "kivi" and "KIVI", stay as separate entries.
     */
    public final List<String> brandNames = Arrays.asList(
            "alhua", "EAIRTEC", "singer", "RIVIERA", "Yasin", "artel", "TCL", "Horion",
            "noblex", "akari", "DEXP", "ATA", "silvania", "Mediastar", "vega", "sunny", "KMC",
            "SHINON", "magic", "simply", "shahab", "starx", "skyworth", "Arcelik", "Regal",
            "kivi", "CAMRY", "FREGO", "Nautical", "Sesquiquadrate", "RCA", "Leonet",
            "Razor Forge", "LeEco", "Google Nenus", "LMT", "LEONET", "Skyworth", "BAUHN",
            "Vitron", "RealMe", "Polytron", "Sinotec", "Stream", "Indurama", "Noblex",
            "Axen", "Prestiz", "Caixun", "Nasco", "Sunny", "Iris", "Ghia", "Hi Level",
            "TIM Vision Box", "Prestigio", "Mystery", "Orient", "Infomir MAGic",
            "Vodafone", "Chromecast", "FreeBox Mini 4k", "Tsuyata Stick", "ANAM", "Anker",
            "ASANZO", "Ayonz", "Casper", "CG", "Changhong", "Chimei", "CHiQ", "Condor",
            "Dish", "Eko", "Elsys", "Ematic", "ENTV", "ESTLA", "Foxcom", "FPT Play",
            "Globe Telecom", "Hansung", "iFFalcon", "Infinix", "Iriver", "Itel", "KIVI",
            "Google", "Fire"
    );
    public final SearchResultHandler eventReceiver = new SearchResultHandler(this);
    /**
     * Becomes true when the close button hides mListGroup; nothing in this class sets it back to
     * false.
     */
    public boolean isDismissed = false;


    /**
     * On true the progress image gets a rotation animation with a linear interpolator, which gives
     * an even spin speed. On false the group is hidden, and any animation left on the image is
     * cancelled and cleared so the hidden view no longer holds it.
     */
    public final void showLoading(boolean z) {
        if (z) {
            this.mLoadingView.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.wifi_rotate_loading);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            animation.setInterpolator(linearInterpolator);
            this.mLoadingProgressBar.setAnimation(animation);
            return;
        }
        this.mLoadingView.setVisibility(View.GONE);
        if (this.mLoadingProgressBar.getAnimation() != null) {
            this.mLoadingProgressBar.getAnimation().cancel();
            this.mLoadingProgressBar.clearAnimation();
        }
    }

    /**
     * Builds a loading dialog that cannot be cancelled and has a transparent window background,
     * then hands it to AdEventAdapter.show for the "Inter_BrandPageChoose" placement, with a
     * BrandSearchListener on this activity. The window check covers a dialog that has no window.
     */
    public final void showInterstitialAd() {
        AdEventAdapter adEventAdapter = AdEventAdapter.getInstance();
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_show_ad_loading_layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        adEventAdapter.show(this, "Inter_BrandPageChoose", dialog, 1000L, 1, true, new BrandSearchListener(this));
    }

    public final void showRateOrAd() {
        // With the defaults ("CanShowDialog" true, not rated), the first call opens the rate
        // dialog and stores false, so every later call falls through to the interstitial. A user
        // who has already rated always gets the interstitial.
        if (PrefsUtils.getBoolean(this, "CanShowDialog", true) && !PrefsUtils.getBoolean(this, "remote_has_rated", false)) {
            ActionDispatcher aDPFClickAdapter = new ActionDispatcher(this, 10);
            RateDialog rateDialog = RateDialog.instance;
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.layout(R.layout.dialog_rate);
            builder.cancelable = false;
            new RateDialog(builder, aDPFClickAdapter).show();
            PrefsUtils.putBoolean(this, "CanShowDialog", false);
            return;
        }
        showInterstitialAd();
    }


    /**
     * EventBus delivers this on the main thread. Strings other than "finish_act" are ignored, and
     * so are events that arrive while the activity is already finishing, which avoids a second
     * back press.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(String str) {
        if (isFinishing() || !str.equals("finish_act")) {
            return;
        }
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge2.applyStatusBar(this);
        EdgeToEdge2.applyNavigationBar(this);

        // Registered here and unregistered in onDestroy. The method must stay public with
        // @Subscribe so EventBus can find it.
        EventBus.getDefault().register(this);
        // Resets the stored "search" flag to false each time this screen is created.
        PrefsUtils.putBoolean(this, "search", false);
        setContentView(R.layout.activity_wifi_brands);
        ButterKnife.bind(this);
        // Sets the static wifiMode flag, which is shared through BaseActivity rather than held per
        // instance.
        BaseActivity.wifiMode = true;

        // Runs the first check one second after start
        ServiceListener serviceListener = new ServiceListener(this);
        // Created in onCreate, so it posts to the main thread. The DelayedPoster wraps the
        // ServiceListener with the start time and a 3000 ms value, and is first posted after 1000
        // ms.
        Handler handler = new Handler();
        long currentTimeMillis = System.currentTimeMillis();
        handler.postDelayed(new DelayedPoster(serviceListener, currentTimeMillis, 3000L, handler), 1000L);

        MyApplication app = MyApplication.instance;
        // The banner load is skipped for VIP users; onResume also hides the container for them.
        if (!AppUtils.isVipUser()) {
            AdDelegate.getInstance().showAd(this, mFlBanner,  AdPlacements.bannerPlacement, "Adaptive_BrandPage", new AdVisibilityListener(this, 1));
        }


        ArrayList<String> loadBrands = RemoteHelper.loadBrands(this);
        // The order is stored brands first, then brandNames.
        loadBrands.addAll(brandNames);
        // This must run before the adapter is built, because the adapter reads
        // BrandList.brands.
        BrandList.update(loadBrands);
        Analytics.logEvent("wifi_select_brand_loding_display");

        showLoading(true);
        // The list takes the loading's place once the ad layer is ready, or after 3 s.
        Handler pollHandler = new Handler();
        // Unlike the service check, this poll is posted with no delay, on its own Handler and with
        // its own start time.
        pollHandler.post(new DelayedPoster(new BrandSearchStateCallback(this), System.currentTimeMillis(), 3000L, pollHandler));
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mSearchEditBar.addTextChangedListener(new SearchTextWatcher(this, 2));

        mSearchEditBar.setOnEditorActionListener(new SearchEditorActionListener(this, 1));

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvNormal.setLayoutManager(linearLayoutManager);

        // The cast requires BrandList.brands to be an ArrayList at runtime; otherwise a
        // ClassCastException is thrown here.
        ArrayList hotBrandNames = (ArrayList) BrandList.brands;
        // Basic Adapter Setup
        normalBrandAdapter = new NormalBrandAdapter(hotBrandNames);
        rvNormal.setAdapter(normalBrandAdapter);
        normalBrandAdapter.setOnItemChildClickListener(new BrandSearchListener(this));

        // Dynamic Header Setup
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.brand_head_layout, null);
            normalBrandAdapter.addHeaderView(headerView);
        }

        RecyclerView rvHotBrands = headerView.findViewById(R.id.recyclerView);
        // Hot brands are laid out three per row, and GridItemSpacingDecoration adds the gaps
        // between cells.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvHotBrands.addItemDecoration(new GridItemSpacingDecoration());
        rvHotBrands.setLayoutManager(gridLayoutManager);

        hotBrands.clear();
        hotBrands.add("Samsung");
        hotBrands.add("LG");
        hotBrands.add("Sony");
        hotBrands.add("Hisense");
        StaticHelpers.addFourStrings(hotBrands, "Philips", "Toshiba", "Philco", "Panasonic");
        StaticHelpers.addFourStrings(hotBrands, "Vizio", "Xiaomi", "Sharp", "Roku");

        hotBrandAdapter = new HotBrandAdapter(hotBrands);
        rvHotBrands.setAdapter(hotBrandAdapter);
        hotBrandAdapter.setOnItemClickListener(new BrandSearchListener(this));



        rvNormal.addOnScrollListener(new BrandSearchScrollListener(this));

        // The side bar listener shares the LinearLayoutManager that is attached to rvNormal.
        sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this, linearLayoutManager));

        Analytics.logEvent("wifi_select_brand_display");
        // Only on API levels above 34 (35 and up) does root_view get BottomPaddingInsetsListener.
        if (Build.VERSION.SDK_INT > 34) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), new BottomPaddingInsetsListener());
        }
    }

    @Override
    public final void onDestroy() {
        // Unregisters before super.onDestroy so that no "finish_act" event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        AdDelegate.getInstance().onAdHidden(mFlBanner);
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Each pause and resume passes the banner container to AdDelegate: onPause calls onAdShown
        // and onResume calls onBannerLoaded.
        AdDelegate.getInstance().onAdShown(mFlBanner);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdDelegate.getInstance().onBannerLoaded(mFlBanner);
        MyApplication app = MyApplication.instance;
        // Checked on every resume, so VIP status gained after onCreate also hides the banner.
        if (AppUtils.isVipUser()) {
            mFlBanner.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_back, R.id.iv_dialog_close, R.id.tv_no_remote,R.id.tv_rate})
    public void onViewClicked(View view) {
        // Clicks are dropped unless RemoteUtils.isIntervalElapsed(300L) reports true; this one
        // check guards all four buttons.
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.iv_dialog_close:
                // Close hides the list group and records that in isDismissed.
                mListGroup.setVisibility(View.GONE);
                isDismissed = true;
                break;
            case R.id.tv_no_remote:
                NoRemoteDialog.show2(this);
                break;
            case R.id.tv_rate:
                showRateOrAd();
                break;
        }
    }

}
