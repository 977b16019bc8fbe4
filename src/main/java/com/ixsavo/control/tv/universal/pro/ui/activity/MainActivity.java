/*
 * Runs the main screen: a grid of saved remotes when any exist, otherwise an add-remote panel with
 * an optional screen-mirror entry, plus a side drawer of app actions. onCreate sizes the grid,
 * hands remoteList to the adapter, connects the IR transmitter and calls loadRemotes. loadRemotes
 * fills remoteList from the RemoteCache snapshot or asks the cache to reload through a
 * MainAdListener, and refreshRemoteView then picks which view groups are visible and redraws the
 * adapter. onRestart forces a cache reload, onResume rereads the mirror flag and may show a
 * one-time IR tip, and onDestroy releases the transmitter. Add-remote clicks, and some mirror
 * clicks, go through AdEventAdapter.show with a listener that carries the request.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;


import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.ConsumerIrManager;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.RemoteListAdapter;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.dialog.NoRemoteDialog;
import com.umeng.analytics.MobclickAgent;

import callback.RemoteListCallback;
import app.callbacks2.GenericSwitchTask;
import app.model.MultiHolder;
import app.ads2.AdDelegate;
import ads.adapter.AdEventAdapter;
import analytics.Analytics;
import utils.DisplayUtils;
import app.analytics.PrefsUtils;
import dialogbase.AlertDialogBuilder;
import alert.AppAlertDialog;
import app.webview.ConfigurableWebView;
import app.webview.DialogDismissListener;
import app.webview.DialogShowListener;
import app.remote.launch.DrawerAnalyticsListener;
import app.remote.launch.GridEdgeSpacingDecoration;
import app.remote.launch.MainAdListener;
import app.remote.launch.MainRemoteOpenListener;
import app.dialogs.TipActionClickListener;
import app.dialogs.TipDialog;
import app.remotes.RemoteCache;
import app.remote.keys.RemoteUtils;
import app.remote.keys.ThreadUtils;
import app.remote.keys.ScaleTouchListener;
import app.ir.IrTransmitterBase;
import app.usb.SystemServiceHelper;
import app.usb.UsbReceiver;
import app.lifecycle.UsbControlHub;
import app.billing.check.AppUtils;
import statusbar.EdgeToEdge2;
import remote.util.RemoteHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements RemoteListCallback {

    @BindView(R.id.btn_menu)
    ImageView mDrawerBtn;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.btn_add_remote)
    ImageView mAddRemote;
    @BindView(R.id.rv_remote)
    RecyclerView mRvRemoteList;
    @BindView(R.id.group_no_remote)
    Group mAddRemoteGroup;
    @BindView(R.id.group_screen_mirror)
    Group mScreenMirrorGroup;
    @BindView(R.id.btn_add_samsung)
    ConstraintLayout mAddSamsung;
    @BindView(R.id.btn_add_lg)
    ConstraintLayout mAddLg;
    @BindView(R.id.btn_screen_mirror)
    View mScreenMirror;
    @BindView(R.id.group_remote_list)
    Group mRemoteListGroup;

    /**
     * Set only by refreshRemoteView: 1 when the remote grid is shown, 2 when the empty add-remote
     * panel is shown; it stays 0 until the first refresh.
     */
    public int viewState = 0; //  1:normal   2:空屏

    /**
     * vipIconFirst is the vip_purchased view and vipIconSecond the vip_icon view;
     * refreshRemoteView shows one or the other for non-VIP users, and onResume hides both for VIP
     * users.
     */
    public ImageView vipIconFirst, vipIconSecond;

    /**
     * This same instance is passed to RemoteListAdapter in onCreate; loadRemotes clears and
     * refills it in place, and refreshRemoteView passes it to the adapter again.
     */
    public final ArrayList remoteList = new ArrayList<>();
    public RemoteListAdapter remoteAdapter;
    /**
     * Copied from the "is_able_show_screen" preference on each onResume; refreshRemoteView
     * consults it only in the empty state to decide whether the mirror group shows.
     */
    public boolean screenMirrorEnabled = false;
    /**
     * Counts mirror clicks so that click() can offer an interstitial on alternate clicks; see the
     * trace there.
     */
    public int mirrorClickCount = 0;

    @Override
    public final void onCreate(Bundle params) {
        super.onCreate(params);

        setContentView(R.layout.activity_main);
        EdgeToEdge2.applyStatusBar(this);
        EdgeToEdge2.applyNavigationBar(this);

        // Must follow setContentView, because the @BindView fields are looked up in the inflated
        // layout; the findViewById calls for the VIP icons below depend on the same order.
        ButterKnife.bind(this);

        vipIconFirst = findViewById(R.id.vip_purchased);
        vipIconSecond = findViewById(R.id.vip_icon);

        // Paired with release() in onDestroy, so each created activity connects once and releases
        // once.
        IrTransmitterBase.getInstance(this).connect();

        mDrawerLayout.addDrawerListener(new DrawerAnalyticsListener(this));
        // Calls the base class back handling directly, so unlike onBackPressed below it does not
        // first close an open drawer.
        findViewById(R.id.btn_right_access_multiple_remote_device).setOnClickListener(v -> {
            MainActivity.super.onBackPressed();
        });

        // The column count is compared in pixels against dpToPx of 600 and 500: for example, if
        // those come to 1650 and 1375 px, a 1440 px wide screen gets 3 columns, 1080 px gets 2 and
        // 1800 px gets 4.
        int width = getResources().getDisplayMetrics().widthPixels;
        int span;
        if (width >= DisplayUtils.dpToPx(this, 600.0F)) {
            span = 4;
        } else {
            span = width >= DisplayUtils.dpToPx(this, 500.0F) ? 3 : 2;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, span);
        mRvRemoteList.setLayoutManager(layoutManager);

        remoteAdapter = new RemoteListAdapter(remoteList, this);
        mRvRemoteList.setAdapter(remoteAdapter);
        // The spacing decoration receives the same span as the layout manager, so both agree on
        // which items sit at the grid edges.
        mRvRemoteList.addItemDecoration(new GridEdgeSpacingDecoration(span));
        remoteAdapter.setOnItemClickListener(new MultiHolder(this, 12));

        // false means the RemoteCache snapshot is tried first; the cache is reloaded only when
        // that snapshot is empty.
        loadRemotes(false);

        //Statistics if the phone has an IR transmission module
        boolean HasCountIR = PrefsUtils.getBoolean(this, "HasCountIR", false);
        // The flag is written before the IR check, so the ir_user or non_ir_user event is logged
        // once for as long as this preference is kept, not once per launch.
        if (!HasCountIR) {
            PrefsUtils.putBoolean(this, "HasCountIR", true);
            ConsumerIrManager mCIR;
            mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
            // A null ConsumerIrManager is treated the same as a device without an emitter.
            if (mCIR != null && mCIR.hasIrEmitter()) {
                MobclickAgent.onEvent(this, "ir_user", "ir_user_num");
            } else {
                MobclickAgent.onEvent(this, "non_ir_user", "ir_user_num");
            }
        }

        ScaleTouchListener.attachScaleEffect(mAddRemote, mScreenMirror, mAddSamsung, mAddLg);

        Analytics.logEvent("main_page_display");
        ThreadUtils.runInBackground(new GenericSwitchTask(this, 28));

        // USB permissions are requested only when no UsbControlHub instance exists and the device
        // runs API 23 or later; UsbReceiver.usbManager is assigned even when the lookup returns
        // null.
        if (UsbControlHub.instance == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                UsbManager usbManager = (UsbManager) SystemServiceHelper.getUsbManager(this);
                UsbReceiver.usbManager = usbManager;
                if (usbManager != null) {
                    UsbControlHub.requestUsbPermissions(this, usbManager);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Resets the reverse-screen preference that RemoteSettingActivity reads to seed its
        // switch, so a new session starts with it off.
        PrefsUtils.putBoolean(this, "ReverseScreen", false);
        IrTransmitterBase.getInstance(this).release();
        super.onDestroy();
    }

    @OnClick({R.id.btn_add_remote,
            R.id.btn_add_remote_main, R.id.btn_screen_mirror, R.id.btn_screen_mirror_main, R.id.btn_add_samsung, R.id.btn_add_lg,
            R.id.vip_icon, R.id.vip_purchased})
    public void click(View view) {
        // Returns without acting whenever RemoteUtils.isIntervalElapsed(300L) is false;
        // onViewClicked applies the same gate.
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }
        switch (view.getId()) {
            case R.id.vip_icon:
            case R.id.vip_purchased:
                // The "where_to_enter" extra tags the subscription screen with this entry point;
                // both VIP icons share it.
                Intent intent = new Intent(this, SubscribeActivity.class);
                intent.putExtra("where_to_enter", "main_top");
                startActivity(intent);
                break;
            case R.id.btn_add_remote:
            case R.id.btn_add_remote_main:
                // The three add buttons differ only in the string handed to showAdThenAddRemote;
                // the analytics events are identical.
                showAdThenAddRemote(0, "add_normal", true);
                MobclickAgent.onEvent(this, "main_page_new", "add_remote");
                Analytics.logEvent("no_remote_main_add_btn_click");
                break;
            case R.id.btn_add_lg:
                showAdThenAddRemote(0, "add_lg", true);
                MobclickAgent.onEvent(this, "main_page_new", "add_remote");
                Analytics.logEvent("no_remote_main_add_btn_click");
                break;
            case R.id.btn_add_samsung:
                showAdThenAddRemote(0, "add_samsung", true);
                MobclickAgent.onEvent(this, "main_page_new", "add_remote");
                Analytics.logEvent("no_remote_main_add_btn_click");
                break;
            case R.id.btn_screen_mirror:
            case R.id.btn_screen_mirror_main:
                // an interstitial may be shown first on every second mirror click
                if (mirrorClickCount == 0) {
                    mirrorClickCount += 1;
                }
                if (mirrorClickCount % 2 == 0) {
                    if (AdEventAdapter.getInstance().isReady()) {
                        ++mirrorClickCount;
                        AdEventAdapter adEventAdapter = AdEventAdapter.getInstance();
                        Dialog dialog = new Dialog(this);
                        dialog.setCancelable(false);
                        // The waiting dialog is built exactly as in showAdThenAddRemote; only the
                        // listener differs (MainAdListener variant 0).
                        dialog.setContentView(2131492950);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        adEventAdapter.show(this, "Inter_MainPageBtnClick", dialog, 1000L, 1, true, new MainAdListener(this, 0));
                    } else {
                        // The count is not raised here, so it stays even and the next click tries
                        // the ad again.
                        openScreenMirror();
                    }
                } else {
                    ++mirrorClickCount;
                    openScreenMirror();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a non-cancelable dialog with a transparent window and hands it to AdEventAdapter.show
     * with placement "Inter_MainPageBtnClick" and a 1000 ms value; x, s and y are passed only into
     * the MainRemoteOpenListener, which receives the request.
     */
    public final void showAdThenAddRemote(int x, String s, boolean y) {
        AdEventAdapter adEventAdapter = AdEventAdapter.getInstance();
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(2131492950);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        adEventAdapter.show(this, "Inter_MainPageBtnClick",
                dialog, 1000L, 1, true, new MainRemoteOpenListener(this, y, x, s));
    }

    /**
     * Logs two MobclickAgent mirror events, then starts ScreenActivity with no extras.
     */
    public final void openScreenMirror() {
        MobclickAgent.onEvent(this, "main_page", "mirror");
        MobclickAgent.onEvent(this, "main_page_new", "mirror");
        Intent intent = new Intent(this, ScreenActivity.class);
        startActivity(intent);
    }

    /**
     * systemPending true always asks RemoteCache to reload (listener variant 1); false copies
     * RemoteCache.remotes and reloads only if that copy is empty (listener variant 2), otherwise
     * refreshing at once.
     */
    public final void loadRemotes(boolean systemPending) {
        // Cleared first, so repeated calls from onCreate and onRestart never add the same remotes
        // twice.
        remoteList.clear();
        if (systemPending) {
            RemoteCache.INSTANCE.loadRemotes(new MainAdListener(this, 1));
        } else {
            List remotes = RemoteCache.remotes;
            remoteList.addAll(remotes);
            if (remoteList.isEmpty()) {
                RemoteCache.INSTANCE.loadRemotes(new MainAdListener(this, 2));
            } else {
                refreshRemoteView();
            }
        }
    }

    public final void refreshRemoteView() {
        // A non-empty list shows the grid and hides both the add and mirror groups; an empty list
        // shows the add group and shows the mirror group only if screenMirrorEnabled.
        if (!remoteList.isEmpty()) {
            viewState = 1;
            mAddRemoteGroup.setVisibility(View.GONE);
            mScreenMirrorGroup.setVisibility(View.GONE);
            mRemoteListGroup.setVisibility(View.VISIBLE);
            // The VIP icons are swapped only for non-VIP users; for VIP users they stay as
            // onResume left them.
            if (!AppUtils.isVipUser()) {
                vipIconFirst.setVisibility(View.GONE);
                vipIconSecond.setVisibility(View.VISIBLE);
            }
        } else {
            viewState = 2;
            mRemoteListGroup.setVisibility(View.GONE);
            mAddRemoteGroup.setVisibility(View.VISIBLE);
            mScreenMirrorGroup.setVisibility(screenMirrorEnabled ? View.VISIBLE : View.GONE);
            if (!AppUtils.isVipUser()) {
                vipIconFirst.setVisibility(View.VISIBLE);
                vipIconSecond.setVisibility(View.GONE);
            }
        }
        // The list is handed to the adapter before notifyDataSetChanged so the redraw uses the
        // refreshed contents.
        remoteAdapter.refresh(remoteList);
        remoteAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Returning from another screen reloads from the cache, so remotes added or removed there
        // appear in the grid.
        loadRemotes(true);
    }

    @Override
    public final void onResume() {
        // Read before super.onResume; refreshRemoteView picks up this value the next time it runs.
        screenMirrorEnabled = PrefsUtils.getBoolean(this, "is_able_show_screen", false);
        if (AppUtils.isVipUser()) {
            vipIconFirst.setVisibility(View.GONE);
            vipIconSecond.setVisibility(View.GONE);
        }
        super.onResume();

        // The static flag is cleared before checking, so each time it is set the tip is considered
        // on one resume only.
        if (showIrTipPending) {
            showIrTipPending = false;
            if ((boolean) PrefsUtils.getValue(this, "show_tip_ir_course", true)
                    && !RemoteHelper.suppressed && !RemoteHelper.usbMode && !RemoteHelper.audioMode) {
                // The preference is turned off before the dialog is built, so the tip appears at
                // most once even if this activity finishes before showing it.
                PrefsUtils.putValue(this, "show_tip_ir_course", false);
                AdDelegate adDelegate = new AdDelegate(this);
                if (!isFinishing()) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(this);
                    builder.setCustomLayout(2131492962);
                    builder.cancelable = false;
                    builder.canceledOnTouchOutside = false;
                    TipDialog tipDialog = new TipDialog(builder, 3);
                    Window window = tipDialog.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // The dialog takes 0.7777778 of the screen width: on a 1080 px wide screen
                    // that is 840 px.
                    attributes.width = (int) (DisplayUtils.getScreenWidth(tipDialog.getContext()) * 0.7777778F);
                    window.setAttributes(attributes);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    AlertDialogBuilder tipBuilder = tipDialog.builder;
                    View customView = tipBuilder.customView;
                    if (customView != null) {
                        // The three buttons in the custom layout get TipActionClickListener
                        // variants 0, 1 and 2; they are wired only when the builder has a custom
                        // view.
                        customView.findViewById(2131297749).setOnClickListener(new TipActionClickListener(tipDialog, 0));
                        tipBuilder.customView.findViewById(2131297669).setOnClickListener(new TipActionClickListener(tipDialog, 1));
                        tipBuilder.customView.findViewById(2131296598).setOnClickListener(new TipActionClickListener(tipDialog, 2));
                    }
                    tipDialog.data = adDelegate;
                    tipDialog.show();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open start drawer and only otherwise leaves the activity.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.btn_menu, R.id.btn_language, R.id.btn_rate_alert_dialog, R.id.btn_learn_course,
            R.id.btn_share, R.id.btn_feedback, R.id.btn_market, R.id.btn_dont_add_remote})
    public void onViewClicked(View view) {
        if (!RemoteUtils.isIntervalElapsed(300L)) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            //左侧工具栏
            case R.id.btn_menu:
                mDrawerLayout.openDrawer(GravityCompat.START);
                break;

            case R.id.btn_language:
                intent = new Intent(this, LanguageActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_market:
                try {
                    // If no app handles the market URI, a long toast is shown; the drawer is
                    // closed in every case.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Gadget Labs")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, 2131886479, Toast.LENGTH_LONG).show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                mDrawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.btn_feedback:
                String subject = getString(com.ixsavo.control.tv.universal.pro.R.string.email_title_feedback);
                RemoteHelper.sendFeedbackEmail(this, subject);
                mDrawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.btn_rate_alert_dialog: {
                // Below API 23 the web view gets a context from createConfigurationContext with an
                // empty Configuration; newer versions use the activity itself.
                ConfigurableWebView webView = new ConfigurableWebView(Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        ? createConfigurationContext(new Configuration()) : this);
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.setCustomView(webView);
                builder.title = getText(R.string.RateTitle);
                // The show and dismiss listeners both receive the web view, so it is handled as
                // the dialog opens and closes.
                builder.showListener = new DialogShowListener(webView, 0);
                builder.dismissListener = new DialogDismissListener(webView, 0);
                builder.cancelable = false;
                builder.canceledOnTouchOutside = false;
                AppAlertDialog rateDialog = new AppAlertDialog(builder);
                rateDialog.titleView.setTextColor(Color.BLACK);
                rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                rateDialog.show();
                mDrawerLayout.closeDrawer(GravityCompat.START);
                break;
            }
            case R.id.btn_dont_add_remote:
                NoRemoteDialog.show2(this);
                break;
            case R.id.btn_share:
                String subject2 = getString(R.string.app_share_subject);
                shareText(subject2);
                mDrawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.btn_learn_course:
                // Closes the drawer before starting the course screen; this branch alone checks
                // mDrawerLayout for null.
                if (mDrawerLayout != null) mDrawerLayout.closeDrawer(GravityCompat.START);
                intent = new Intent(this, UseInfraredCourseActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Shares plain text of the given subject, a newline and a store details link built from
     * getPackageName(); any exception, including a missing chooser target, is only printed.
     */
    private void shareText(String subject) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sample Gadget Labs");
            String shareContent = subject + "\n" + "https://play.google.com/store/apps/details?id={PACKAGE}".replace("{PACKAGE}", getPackageName());
            intent.putExtra(Intent.EXTRA_TEXT, shareContent);
            startActivity(Intent.createChooser(intent, "Share to"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only read and cleared in onResume; the tip logic there runs only while it is true.
     */
    public static boolean showIrTipPending = false;
}
