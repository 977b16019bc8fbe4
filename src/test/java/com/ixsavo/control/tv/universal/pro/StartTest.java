/*
 * Checks where the splash screen leads depending on purchase state, with one saved remote in
 * LitePal. An unpaid user gets SubscribeActivity; backing out of it leads to TutorialActivity on
 * the first launch and to MainActivity on the second launch in the same test, so the tutorial is
 * shown only once. A VipChecker test purchase skips both screens. Every launch idles 4000 ms so
 * the splash screen has moved on before AppFlow.next reads the next screen.
 */
package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.pay.ManagerCore;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.TutorialActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vip.sdk.core.check.VipChecker;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void saveARemote() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // MainActivity has to list this name once the flow reaches the remotes.
        Remote remote = new Remote("Living room TV", 0);
        remote.setBrandName("Sony");
        remote.save();
    }

    @After
    public void noPurchase() {
        VipChecker.clearTestPurchases();
        // The next test's application sets the billing SDK up again in this JVM.
        ManagerCore.instance.initialized = false;
    }

    @Test
    public void unpaidUserIsOfferedTheSubscriptionThenTheTutorialOnceThenTheRemotes() throws Exception {
        Activity subscribe = AppFlow.next(splashAfterLoading());
        assertEquals(SubscribeActivity.class, subscribe.getClass());

        // Backing out of the unpaid offer is what moves the flow on.
        subscribe.onBackPressed();
        AppFlow.idle(1000);
        Activity tutorial = AppFlow.next(subscribe);
        assertEquals(TutorialActivity.class, tutorial.getClass());

        // The second launch in this JVM goes through the subscription again but does not show the
        // tutorial.
        Activity subscribeAgain = AppFlow.next(splashAfterLoading());
        subscribeAgain.onBackPressed();
        AppFlow.idle(1000);
        Activity main = AppFlow.next(subscribeAgain);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AppFlow.texts(main).toString(), AppFlow.texts(main).contains("Living room TV"));
    }

    @Test
    public void paidUserGoesStraightToTheRemotes() throws Exception {
        // With the "vip_week" test purchase the user counts as paid, so the splash screen goes
        // directly to MainActivity.
        VipChecker.putTestPurchase("vip_week");
        Activity main = AppFlow.next(splashAfterLoading());
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AppFlow.texts(main).contains("Living room TV"));
    }

    private static Activity splashAfterLoading() throws Exception {
        // The idle has to cover the splash screen's loading delay, or AppFlow.next would find no
        // next screen yet.
        Activity splash = AppFlow.launch();
        AppFlow.idle(4000);
        return splash;
    }
}
