/*
 * Runs an infrared remote screen. A loading overlay with a spinner covers it while brandLaunchTask
 * runs as a coroutine in the activity's lifecycle scope, and showLoadFailure switches that overlay
 * to a failure state. Each key button sends a named key both through sendKey, which looks up an IR
 * pattern in commandMap, and through RemoteUtils.handleKeyCommand. This class never fills
 * commandMap itself; it reads it in sendKey and clears it in onDestroy.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallPlaceHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import app.config.AdPlacements;
import app.ads2.AdDelegate;
import app.analytics.PrefsUtils;
import app.billing.check.AppUtils;
import app.callbacks.ClickDispatcher;
import app.remote.keys.IrKey;
import app.remote.keys.RemoteUtils;
import app.remote.keys.VibrationHelper;
import app.remote.launch.AdVisibilityListener;
import app.remote.launch.BrandLaunchTaskKt;
import adapters.MultiDispatchAdapter;
import remote.util.RemoteHelper;
import analytics.Analytics;
import statusbar.EdgeToEdge2;

public final class XmIrActivity extends BaseActivity {
   @BindView(2131296333)
   public FrameLayout adBanner;
   @BindView(2131296947)
   public ConstraintLayout layoutLoading;
   @BindView(2131296774)
   public Group groupLoadFail;
   @BindView(2131296975)
   public ImageView loadAnim;
   @BindView(2131297763)
   public TextView txLoadin;
   @BindView(2131297766)
   public TextView txTitle;
   @BindView(2131297406)
   public OurAdSmallPlaceHolder ourAd;
   /**
    * Looked up with findViewById, so it may be null on layouts without it; hidden for VIP users on
    * resume.
    */
   public ImageView extraButton;
   /**
    * Maps key names such as "POWER" to IR pattern strings. It is null after onDestroy, and sendKey
    * silently skips keys it lacks.
    */
   public ArrayMap commandMap;
   public boolean startFromList;
   public static final int DEFAULT_VALUE = 0;

   /**
    * Keeps the overlay visible (0 is VISIBLE, 8 is GONE), shows the failure group, and stops and
    * hides the spinner and loading text.
    */
   public static final void showLoadFailure(XmIrActivity activity) {
      activity.layoutLoading.setVisibility(0);
      activity.groupLoadFail.setVisibility(0);
      activity.getLoadAnim().setVisibility(8);
      activity.txLoadin.setVisibility(8);
      activity.getLoadAnim().clearAnimation();
   }

   public final FrameLayout getAdBanner() {
      return this.adBanner;
   }

   public final ImageView getLoadAnim() {
      return this.loadAnim;
   }

   /**
    * Drops the press entirely, analytics included, when RemoteUtils.isIntervalElapsed(300) returns
    * false. The analytics label is lower-cased but the map lookup uses the key as given, and the
    * device vibrates only when a pattern is found.
    */
   public final void sendKey(String key) {
      if (!RemoteUtils.isIntervalElapsed(300L)) {
         return;
      }
      String lowerKey = key.toLowerCase(Locale.ROOT);
      MobclickAgent.onEvent(this, "remote_button", lowerKey);
      ArrayMap map = this.commandMap;
      if (map != null && map.containsKey(key)) {
         VibrationHelper.vibrate();
         RemoteHelper.sendIrPattern(this, (String) this.commandMap.get(key));
      }
   }

   /**
    * Sets MainActivity.showIrTipPending and posts "finish_act", which makes any registered
    * WifiSearchActivity close itself, then finishes.
    */
   @Override
   public final void onBackPressed() {
      MainActivity.showIrTipPending = true;
      EventBus.getDefault().post("finish_act");
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_ir_xiaomi);
      // Must come before setLoading, which touches the bound views.
      ButterKnife.bind(this);
      this.getWindow().setStatusBarColor(Color.parseColor("#151619"));
      EdgeToEdge2.applyNavigationBar(this);
      this.startFromList = this.getIntent().getBooleanExtra("StartFromList", false);
      // The overlay is shown before the launch so that it covers the screen while brandLaunchTask,
      // which receives this activity, runs.
      this.setLoading(true);
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BrandLaunchTaskKt.brandLaunchTask(this, continuation));
      Analytics.logEvent("ir_remote_display");
      String remoteName = this.getIntent().getStringExtra("RemoteName");
      // Falls back to a fixed title when the RemoteName extra is missing.
      this.txTitle.setText(remoteName == null ? "Xiaomi Remote" : remoteName);
      PrefsUtils.putBoolean(this, "is_able_show_screen", true);
      if (!AppUtils.isVipUser()) {
         AdDelegate.getInstance().showAd(this, this.getAdBanner(), AdPlacements.bannerPlacement, "Adaptive_RemotePage", new AdVisibilityListener(this, 0));
      }

      if (Build.VERSION.SDK_INT > 34) {
         ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(R.id.rootView), new MultiDispatchAdapter(17));
      }

      ImageView button = (ImageView) this.findViewById(R.id.extraBtn);
      this.extraButton = button;
      if (button != null) {
         button.setOnClickListener(new ClickDispatcher(this, 10));
      }
   }

   /**
    * The banner is released before super. Clearing and nulling commandMap turns any later sendKey
    * call into a no-op through its null check.
    */
   @Override
   public final void onDestroy() {
      AdDelegate.getInstance().onAdHidden(this.getAdBanner());
      super.onDestroy();
      ArrayMap map = this.commandMap;
      if (map != null) {
         map.clear();
      }

      this.commandMap = null;
   }

   @Override
   public final void onPause() {
      super.onPause();
      AdDelegate.getInstance().onAdShown(this.getAdBanner());
   }

   @Override
   public final void onResume() {
      super.onResume();
      AdDelegate.getInstance().onBannerLoaded(this.getAdBanner());
      // VIP status is rechecked on every resume, which hides the banner and the extra button (4 is
      // INVISIBLE, so the button keeps its space).
      if (AppUtils.isVipUser()) {
         this.getAdBanner().setVisibility(8);
         ImageView button = this.extraButton;
         if (button != null) {
            button.setVisibility(4);
         }
      }
   }

   /**
    * Most buttons send the named key through sendKey and then call handleKeyCommand; the second
    * call runs even when sendKey was throttled. One button closes the page through onBackPressed,
    * and another reruns the brand launch.
    */
   @OnClick({2131296827, 2131296830, 2131296831, 2131297782, 2131297779, 2131297780, 2131297781, 2131297761, 2131296823, 2131296819, 2131296826, 2131296822, 2131297762})
   public final void onViewClick(View view) {
      switch(view.getId()) {
         case 2131296819:
            this.sendKey("BACK");
            RemoteUtils.handleKeyCommand(this, IrKey.BACK, null);
            break;
         case 2131296822:
            MobclickAgent.onEvent(this, "remote_page", "back");
            this.onBackPressed();
            break;
         case 2131296823:
            this.sendKey("HOME");
            RemoteUtils.handleKeyCommand(this, IrKey.HOME, null);
            break;
         case 2131296826:
            this.sendKey("MENU");
            RemoteUtils.handleKeyCommand(this, IrKey.MENU, null);
            break;
         case 2131296827:
            this.sendKey("POWER");
            RemoteUtils.handleKeyCommand(this, IrKey.POWER, null);
            break;
         case 2131296830:
            this.sendKey("CHANNEL_UP");
            RemoteUtils.handleKeyCommand(this, IrKey.VOL_UP, null);
            break;
         case 2131296831:
            this.sendKey("CHANNEL_DOWN");
            RemoteUtils.handleKeyCommand(this, IrKey.VOL_DOWN, null);
            break;
         case 2131297761:
            this.sendKey("OK");
            RemoteUtils.handleKeyCommand(this, IrKey.OK, null);
            break;
         case 2131297762:
            // Relaunches are throttled separately, at 500 ms, and show the loading overlay again
            // before the task restarts.
            if (!RemoteUtils.isIntervalElapsed(500L)) {
               return;
            }

            this.setLoading(true);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BrandLaunchTaskKt.brandLaunchTask(this, continuation));
            break;
         case 2131297779:
            this.sendKey("DIR_DOWN");
            RemoteUtils.handleKeyCommand(this, IrKey.DOWN, null);
            break;
         case 2131297780:
            this.sendKey("DIR_LEFT");
            RemoteUtils.handleKeyCommand(this, IrKey.LEFT, null);
            break;
         case 2131297781:
            this.sendKey("DIR_RIGHT");
            RemoteUtils.handleKeyCommand(this, IrKey.RIGHT, null);
            break;
         case 2131297782:
            this.sendKey("DIR_UP");
            RemoteUtils.handleKeyCommand(this, IrKey.UP, null);
            break;
         default:
            break;
      }
   }

   /**
    * true shows the overlay, hides the failure group and restarts the spinner, clearing any
    * running animation first. false stops the spinner and hides the whole overlay.
    */
   public final void setLoading(boolean loading) {
      if (loading) {
         this.layoutLoading.setVisibility(0);
         this.groupLoadFail.setVisibility(8);
         this.getLoadAnim().clearAnimation();
         this.getLoadAnim().setVisibility(0);
         this.txLoadin.setVisibility(0);
         Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
         animation.setInterpolator(new LinearInterpolator());
         this.getLoadAnim().startAnimation(animation);
      } else {
         this.getLoadAnim().clearAnimation();
         this.layoutLoading.setVisibility(8);
      }
   }
}
