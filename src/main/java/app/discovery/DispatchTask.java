/*
 * Single Runnable that carries one deferred call out of many unrelated ones: SSDP description
 * loading, ad SDK steps, WorkManager rescheduling, file and image loading, a remote-config rollout
 * check and banner delivery. The kind value selects a case in run, and the four untyped slots
 * first, second, third and fourth are cast to the types that case needs. The constructors place
 * their arguments in different slots, so the constructor and the kind must match; a wrong pairing
 * shows up only when run executes, as a ClassCastException.
 */
package app.discovery;

import adcore.AdRequestListener;
import adcore.AdRuntime;

import config.LoadListener;
import app.lifecycle.InitAction;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import bridge.CallbackBridge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import transfer.TransferRequest;
import transfer.TransferSession;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.b1_2;
import com.applovin.impl.f_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.c;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.w2_2;
import com.applovin.impl.y1;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.C7_2;
import com.inmobi.media.Mc;
import com.inmobi.media.N4;
import com.inmobi.media.Nc;
import com.inmobi.media.f6;
import com.inmobi.media.m6_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import loader.AdManager;
import loader.FileLoader;
import loader.LoadSteps;

import imaging.ImageTargetHolder;

import app.lifecycle.BaseApplication;

import remote.util.RemoteHelper;

import android.text.TextUtils;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask
  implements Runnable
{
  /**
   * Slots hold whatever the constructor was given; only kind fixes their meaning and type, so the
   * same slot may be a provider, a list, a file or a context.
   */
  public final Object first;
  public final Object fourth;
  public final int kind;
  public final Object second;
  public final Object third;
  
  /**
   * The String goes into second, and the three objects fill first, third and fourth in that order.
   */
  public DispatchTask(int kind, String paramString, Object paramObject1, Object paramObject2, Object paramObject3)
  {
    this.kind = kind;
    this.first = paramObject1;
    this.second = paramString;
    this.third = paramObject2;
    this.fourth = paramObject3;
  }
  
  /**
   * Each case makes its calls and returns, so only the chosen branch runs; an unknown kind,
   * including any value above 24 or below 0, falls to the banner delivery in default.
   */
  public final void run()
  {
    switch (kind)
    {
    // Kinds 0 to 5, 7 to 9, 11 to 15 and 17 to 23 only forward the slots to one static call; run
    // adds nothing but the casts.
    case 0: 
      SSDPDiscoveryProvider.loadDescription((SSDPDiscoveryProvider)first, (URL)third, (String)second, (String)fourth);
      return;
    case 1: 
      b1_2.c((b1_2)first, (com.applovin.impl.adview.a_2)third, (Activity)fourth, (String)second);
      return;
    case 2: 
      f_2.a((f_2)first, (f_2.b_2)third, (String)second, (String)fourth);
      return;
    case 3: 
      h2_2.c((h2_2)first, (Context)second, (AppLovinFullscreenAdViewObserver)fourth, (ViewGroup)third);
      return;
    case 4: 
      l2_2.r((AppLovinAdViewEventListener)first, (AppLovinAd)third, (AppLovinAdView)second, (AppLovinAdViewDisplayErrorCode)fourth);
      return;
    case 5: 
      z1_2.a((z1_2)first, (String)second, (y1)third, (JSONObject)fourth);
      return;
    case 6: 
    {
      LoadListener coordinator = (LoadListener)first;
      ArrayList localArrayList = (ArrayList)third;
      // The listener takes an empty list too (no configs); then the init task is passed to runAfterInit.
      coordinator.onSearchResults(localArrayList);
      ((BaseApplication)second).runAfterInit((InitAction)fourth);
      return;
    }
    case 7: 
      MediationServiceImpl.b((MediationServiceImpl)first, (w2_2)third, (Long)second, (MaxAdListener)fourth);
      return;
    case 8: 
      com.applovin.impl.mediation.g_2.o((com.applovin.impl.mediation.g_2)first, (MaxAdapterResponseParameters)third, (MaxAdFormat)second, (Activity)fourth);
      return;
    case 9: 
      com.applovin.impl.mediation.g_2.b((com.applovin.impl.mediation.g_2)first, (MaxAdapter.OnCompletionListener)third, (MaxAdapterInitializationParameters)second, (Activity)fourth);
      return;
    case 10: 
      // Each scheduler in the list cancels the work spec named by the generational id before
      // Schedulers.schedule runs with the same list, configuration and database, so the earlier
      // scheduling of that spec is dropped before work is scheduled again.
      for (Object scheduler : (List)first) {
        ((androidx.work.impl.Scheduler)scheduler).cancel(((WorkGenerationalId)third).getWorkSpecId());
      }
      Schedulers.schedule((Configuration)second, (WorkDatabase)fourth, (List)first);
      return;
    case 11: 
      MaxFullscreenAdImpl.j((MaxFullscreenAdImpl)first, (Activity)third, (Context)second, (com.applovin.impl.mediation.d.b_2)fourth);
      return;
    case 12: 
      MaxFullscreenAdImpl.c((MaxFullscreenAdImpl)first, (String)second, (String)fourth, (Activity)third);
      return;
    case 13: 
      c.b((c)first, (File)third, (c.c_2)second, (c.a_2)fourth);
      return;
    case 14: 
      ImageViewUtils.d((j_2)first, (String)second, (ImageView)third, (Uri)fourth);
      return;
    case 15: 
      CallbackBridge.dispatch((Context)first, (String)second, (CallbackBridge)third, (kotlin.Lazy)fourth);
      return;
    case 16: 
      // The completion callback is wrapped in an AdDelegate before it is passed to the adapter's
      // init along with the settings map and the context.
      MintegralMediationAdapter.a.init((Map)third, (Context)second, new app.ads2.AdDelegate((InitializationCompleteCallback)fourth));
      return;
    case 17: 
      FileLoader.handleLoad((File)first, (FileLoader)third, (TransferRequest)second, (AdManager)fourth);
      return;
    case 18: 
      LoadSteps.handleFiles((File)first, (File)third, (ImageTargetHolder)second, (File)fourth);
      return;
    case 19: 
      LoadSteps.handleRequest((TransferSession)first, (TransferRequest)third, (ImageTargetHolder)second, (File)fourth);
      return;
    case 20: 
      C7_2.a((String)second, (C7_2)first, (JSONObject)third, (String)fourth);
      return;
    case 21: 
      Mc.b((com.inmobi.media.h_2)first, (AdConfig)third, (Nc)second, (N4)fourth);
      return;
    case 22: 
      m6_2.a((m6_2)first, (Context)third, (String)second, (f6)fourth);
      return;
    case 23: 
      InMobiSdk.a((Context)first, (SdkInitializationListener)third, (String)second, (JSONObject)fourth);
      return;
    case 24: 
    {
      // The settings name is used as the remote-config key; an empty or null name skips the whole
      // check and leaves percentage and registered untouched.
      AdRuntime runtime = ((ads2.LoadTask)first).owner;
      String str = runtime.getSettings().getName();
      if (!TextUtils.isEmpty(str))
      {
        // Activated remote value first, then the default one, else 0.
        ConfigGetParameterHandler handler = FirebaseRemoteConfig.getInstance().getHandler;
        ConfigCacheClient activatedCache = handler.activatedConfigsCache;
        ConfigContainer activatedConfigs = ConfigGetParameterHandler.getConfigsFromCache(activatedCache);
        Double defaultValue = null;
        Double activatedValue;
        if (activatedConfigs != null) {
          try {
            // getDouble throws JSONException when the key is missing or not numeric, and that
            // falls through to the default configs.
            activatedValue = activatedConfigs.getConfigs().getDouble(str);
          } catch (JSONException localJSONException) {
            activatedValue = null;
          }
        } else {
          activatedValue = null;
        }
        double doubleValue;
        if (activatedValue != null) {
          // Listeners are called only on the activated path; a default value or the fallback zero
          // notifies nobody.
          handler.callListeners(str, ConfigGetParameterHandler.getConfigsFromCache(activatedCache));
          doubleValue = activatedValue;
        } else {
          ConfigContainer defaultConfigs = ConfigGetParameterHandler.getConfigsFromCache(handler.defaultConfigsCache);
          if (defaultConfigs != null) {
            try {
              defaultValue = defaultConfigs.getConfigs().getDouble(str);
            } catch (JSONException localJSONException) {}
          }
          if (defaultValue != null) {
            doubleValue = defaultValue;
          } else {
            Pattern pattern = ConfigGetParameterHandler.TRUE_REGEX;
            doubleValue = 0.0;
          }
        }
        // The fraction is narrowed to float and saved both on the settings and in shared
        // preferences under the key held in second; commit writes synchronously.
        float f = (float)doubleValue;
        runtime.getSettings().percentage = f;
        Context context = (BaseApplication)third;
        SharedPreferences.Editor editor = context.getSharedPreferences(RemoteHelper.getPreferencesName(context), 0).edit();
        editor.putFloat((String)second, f);
        editor.commit();
        String str1 = (String)fourth;
        // Per-device random value in [0, 1), stored once and compared with the remote fraction.
        float f1 = RemoteHelper.getFloatPreference(context, str1, -1.0F);
        // The -1 default means nothing is stored yet; that, or any stored value outside 0..1,
        // causes a new value to be drawn.
        if (f1 < 0.0F || f1 > 1.0F)
        {
          // nextInt(100) gives 0 to 99, so the value runs from 0.00 to 0.99 in steps of 0.01; a
          // draw of 37 stores 0.37.
          f1 = new Random().nextInt(100) * 1.0F / 100.0F;
          SharedPreferences.Editor editor2 = context.getSharedPreferences(RemoteHelper.getPreferencesName(context), 0).edit();
          editor2.putFloat(str1, f1);
          editor2.commit();
        }
        // Example: a remote fraction of 0.25 with a stored 0.37 gives false, and with 0.20 gives
        // true; a fraction of 1.0 is at least as large as every value kept here, so it sets true
        // on all devices.
        runtime.registered.set(f >= f1);
      }
      return;
    }
    default: 
    {
      // Default case: the callback registered under the key in second is looked up in the
      // manager's map. When one exists, it receives onAdLoaded with a BannerHolder wrapping the
      // AdView from third, and with or without a callback the view is then attached to the
      // container in fourth.
      AdRequestListener listener = ((app.ads.banner.BannerAdManager)first).callbackMap.get((String)second);
      AdView localAdView = (AdView)third;
      if (listener != null)
      {
        app.ads.banner.BannerHolder holder = new app.ads.banner.BannerHolder(localAdView);
        System.currentTimeMillis();
        ((app.ads2.AdCallback)((app.ads.banner.BannerAdManager)first).callbackMap.get((String)second)).onAdLoaded(holder);
      }
      ((app.ads.banner.BannerAdManager)first).attachView((ViewGroup)fourth, localAdView);
      return;
    }
    }
  }
  
  /**
   * Fixed to kind 1; the arguments go to first, third, fourth and second, in parameter order.
   */
  public DispatchTask(b1_2 first, com.applovin.impl.adview.a_2 third, Activity fourth, String second)
  {
    this.kind = 1;
    this.first = first;
    this.third = third;
    this.fourth = fourth;
    this.second = second;
  }
  
  /**
   * Fixed to kind 12; the Activity lands in third and the second String in fourth.
   */
  public DispatchTask(MaxFullscreenAdImpl first, String second, String fourth, Activity third)
  {
    this.kind = 12;
    this.first = first;
    this.second = second;
    this.fourth = fourth;
    this.third = third;
  }
  
  /**
   * Generic form with kind last; it fills the slots in the order first, third, second, fourth,
   * unlike the constructor that takes kind first.
   */
  public DispatchTask(Object first, Object third, Object second, Object fourth, int kind)
  {
    this.kind = kind;
    this.first = first;
    this.third = third;
    this.second = second;
    this.fourth = fourth;
  }
  
  /**
   * Fixed to kind 20, with parameters in the same order that case passes them to C7_2.a.
   */
  public DispatchTask(String second, C7_2 first, JSONObject third, String fourth)
  {
    this.kind = 20;
    this.second = second;
    this.first = first;
    this.third = third;
    this.fourth = fourth;
  }
}
