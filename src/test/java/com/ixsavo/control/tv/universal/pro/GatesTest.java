/*
 * Checks the app's gates under Robolectric. Each test starts screens through AppFlow and reads the
 * intents they start. Purchases come from VipChecker's test hooks and are cleared after each test
 * together with the billing setup flag, and LitePal is initialized before each test for the
 * screens that read saved data. The tests cover the mirroring start button (subscription offer or
 * the system cast settings), adding a remote through an interstitial with no ad loaded, the
 * cross-promotion card, the brand list replacing its loading text, and language selection applied
 * as the locale.
 */
package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics.PrefsUtils;
import app.pay.ManagerCore;
import app.registry.AppRegistry;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.LanguageActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.RemoteTypeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.ScreenActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.BrandSearchWifiActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vip.sdk.core.check.VipChecker;

/** The app's gates: VIP, interstitial and language. */
@RunWith(RobolectricTestRunner.class)
public class GatesTest {
    @Before
    public void setUp() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void noPurchase() {
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
    }

    @Test
    public void vipGateOffersTheSubscriptionToAnUnpaidUserAndRunsTheJobForAPaidOne() throws Exception {
        Activity screen = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class));
        screen.findViewById(R.id.start).performClick();
        // Without a purchase the tap opens SubscribeActivity, tagged with where it was entered
        // from.
        Intent offer = shadowOf(screen).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("click_screenmirror", offer.getStringExtra("where_to_enter"));

        VipChecker.putTestPurchase("vip_week");
        // Registers an activity for the cast settings action, so that the intent resolves as it
        // would on a device.
        Intent cast = new Intent("android.settings.CAST_SETTINGS");
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "CastSettings";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(cast, settings);
        // Taps are dropped until the click debouncer is re-enabled on the main looper and 300 ms have passed.
        AppFlow.idle(100);
        Thread.sleep(350);
        screen.findViewById(R.id.start).performClick();
        AppFlow.idle(1500);
        // The offer intent was already taken from the queue above, so this reads what the second,
        // paid tap started.
        Intent job = shadowOf(screen).getNextStartedActivity();
        assertNotNull(job);
        // Once paid, the same button opens the system cast settings instead of the offer.
        assertEquals("android.settings.CAST_SETTINGS", job.getAction());
    }

    @Test
    public void addRemoteGoesThroughTheInterstitialGateWithNoAdToTheRemoteTypes() throws Exception {
        Activity main = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.btn_add_remote_main).performClick();
        // 2.5 s of looper time lets the interstitial gate pass on without an ad before the next
        // screen is collected.
        AppFlow.idle(2500);
        Activity next = AppFlow.next(main);
        assertNotNull(next);
        assertEquals(RemoteTypeActivity.class, next.getClass());
    }

    @Test
    public void crossPromotionCardShowsTheFirstSisterAppNotInstalledAndOpensItsStorePage() throws Exception {
        android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
        installed.packageName = "com.screen.mirroring.smart.view.tv.cast";
        // Marking this sister app as installed makes the card skip it and show the next one, whose
        // store page is checked below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        Activity splash = AppFlow.launch();
        // Polls for up to 3 s of looper time until AppRegistry holds at least three apps, and goes
        // on even if fewer arrive.
        for (int t = 0; t < 30 && AppRegistry.apps.size() < 3; t++) {
            AppFlow.idle(100);
        }
        Activity brands = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), BrandSearchWifiActivity.class));
        OurAdSmallView2 card = brands.findViewById(R.id.AdSmallView);
        // The expected name is read from the app's resources, so the check holds in any language.
        assertEquals(splash.getString(2131886516), card.nameView.getText().toString());
        card.rootLayout.performClick();
        Intent store = shadowOf(brands).getNextStartedActivity();
        // The card's tap opens the store page of the shown app by its package.
        assertEquals("market://details?id=com.cast.to.tv.screen.mirroring.smart.view", store.getDataString());
    }

    @Test
    public void wifiBrandListTakesThePlaceOfTheLoadingOnceTheAdLayerIsReady() throws Exception {
        BrandSearchWifiActivity brands = (BrandSearchWifiActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), BrandSearchWifiActivity.class));
        AppFlow.idle(1000);
        // After one second of looper time the loading text is gone and the brand list is shown.
        assertFalse(AppFlow.texts(brands).contains("Loading brands…"));
        assertTrue(brands.findViewById(R.id.rv_normal).isShown());
    }

    @Test
    public void chosenLanguageIsAppliedOnTheNextScreen() throws Exception {
        Activity languages = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class));
        RecyclerView list = languages.findViewById(R.id.languageList);
        // The screen's list holds display names, so the row is found by the name Deutsch.
        int deutsch = ((LanguageActivity) languages).languages.indexOf("Deutsch");
        // Scrolling first gives the row a bound holder; an off-screen row would have none to
        // click.
        list.scrollToPosition(deutsch);
        AppFlow.idle(200);
        list.findViewHolderForAdapterPosition(deutsch).itemView.performClick();
        // Saving starts MainActivity, which should already run in the chosen language.
        languages.findViewById(R.id.saveBtn).performClick();
        Activity main = AppFlow.next(languages);
        assertEquals(MainActivity.class, main.getClass());
        // Deutsch is applied as the language code de.
        assertEquals("de", main.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void everyListedLanguageIsAppliedAsItsOwnLocale() throws Exception {
        Activity screen = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class));
        Set<String> applied = new HashSet<>();
        List<String> names = new ArrayList<>();
        for (Object name : ((LanguageActivity) screen).languages) {
            // System has no locale of its own to compare, so it is left out.
            if ("System".equals(name)) {
                continue;
            }
            names.add((String) name);
            // Stores each name under the preference key, then builds a fresh LanguageActivity to
            // see which locale its resources get.
            PrefsUtils.putString(screen, "user_selected_language", (String) name);
            Activity next = Robolectric.buildActivity(LanguageActivity.class).setup().get();
            applied.add(next.getResources().getConfiguration().locale.getLanguage());
        }
        // Every name must yield a distinct language code. If two names mapped to the same code,
        // the set would be smaller than the list, and the message shows both.
        assertEquals(names + " -> " + applied, names.size(), applied.size());
    }
}
