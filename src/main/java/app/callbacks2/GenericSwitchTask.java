/*
 * Runnable that carries one untyped target and an int selector; run() casts the target to the
 * class its case expects and passes it to a single call or a short routine. Most cases forward to
 * static helpers or library components. Cases 26 to 28 and the default do app work on activities:
 * reloading the brand list, fetching data for one brand, fetching every registered brand, and
 * leaving the splash screen. The creator must pair each selector with a target of the matching
 * runtime class, because every branch casts without checking.
 */
package app.callbacks2;

import android.content.Intent;
import android.net.Network;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads4.ProxyHandler;
import app.dispatch.LibraryLambda;
import app.fetch.SetupClient;
import app.remote.RemoteHelper;
import app.remote.keys.BrandList;
import util.StringUtils;
import registry.BrandRegistry;
import tasks.PendingTask;

import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.J2_2;
import com.inmobi.media.K1_2;
import com.inmobi.media.K9_2;
import com.inmobi.media.O0_2;
import com.inmobi.media.S2_2;
import com.inmobi.media.cd;
import com.inmobi.media.d4;
import com.inmobi.media.dd;
import com.inmobi.media.f1_2;
import com.inmobi.media.j1_2;
import com.inmobi.media.k_2;
import com.inmobi.media.n0;
import com.inmobi.media.o0;
import com.inmobi.media.q1_2;
import com.inmobi.media.s1_2;
import com.inmobi.media.u2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandSearchIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandTestActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class GenericSwitchTask implements Runnable {

    /**
     * 0 to 28 each name a case; any other value, whether negative or 29 and up, lands in the
     * SplashActivity default.
     */
    public final int type;

    /**
     * Held as Object; its runtime class must match the cast in the case that type selects, or
     * run() throws ClassCastException.
     */
    public final Object target;

    public GenericSwitchTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                J2_2.a((J2_2) this.target);
                return;
            case 1:
                K1_2.a((K1_2) this.target);
                return;
            case 2:
                // Case 2 expects a JSONObject, not a K9_2 instance, and passes it to the static
                // K9_2.b.
                K9_2.b((JSONObject) this.target);
                return;
            case 3:
                com.inmobi.media.N.a((com.inmobi.media.N) this.target);
                return;
            case 4:
                O0_2.a((O0_2) this.target);
                return;
            case 5:
                // Cases 5 and 6 both call into P_2 but need different target classes, d for 5 and
                // c for 6.
                com.inmobi.media.P_2.b((com.inmobi.media.d) this.target);
                return;
            case 6:
                // The target is cast to c, so it must be an instance of it.
                com.inmobi.media.P_2.a((com.inmobi.media.c) this.target);
                return;
            case 7:
                S2_2.b((Network) this.target);
                return;
            case 8:
                com.inmobi.media.b_2.b((com.inmobi.media.b_2) this.target);
                return;
            case 9:
                cd.a((dd) this.target);
                return;
            case 10:
                d4.a((d4) this.target);
                return;
            case 11:
                f1_2.b((k_2) this.target);
                return;
            case 12:
                j1_2.a((j1_2) this.target);
                return;
            case 13:
                n0.a((o0) this.target);
                return;
            case 14:
                q1_2.a((q1_2) this.target);
                return;
            case 15:
                s1_2.a((s1_2) this.target);
                return;
            case 16:
                // The target here must be an ArrayList, which u2_2.a receives directly.
                u2_2.a((ArrayList) this.target);
                return;
            case 17:
                PendingTask.execute((PendingTask) this.target);
                return;
            case 18:
                // Cases 18 and 22 to 25 give LibraryLambda.run the owning class, a method name
                // string and the target; 22 to 24 also pass null before the target.
                LibraryLambda.run(SearchBar.class, "lambda$startOnLoadAnimation$1", (SearchBar) this.target);
                return;
            case 19:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                return;
            case 20:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
            case 21:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 22:
                LibraryLambda.run(ComponentDialog.class, "onBackPressedDispatcher$lambda$1", null, (ComponentDialog) this.target);
                return;
            case 23:
                LibraryLambda.run(FullyDrawnReporter.class, "reportRunnable$lambda$2", null, (FullyDrawnReporter) this.target);
                return;
            case 24:
                LibraryLambda.run(ProcessLifecycleOwner.class, "delayedPauseRunnable$lambda$0", null, (ProcessLifecycleOwner) this.target);
                return;
            case 25:
                LibraryLambda.run(TextInputLayout.class, "lambda$onGlobalLayout$1", (TextInputLayout) this.target);
                return;
            case 26:
                // Brands are loaded and stored in BrandList first; UiTaskRunnable is then posted
                // with runOnUiThread, so the follow-up runs on the UI thread only after the list
                // is updated.
                BrandSearchIrActivity brandSearchIrActivity = (BrandSearchIrActivity) this.target;
                int i = BrandSearchIrActivity.INDEX;
                // getClass() throws NullPointerException for a null target before any loading
                // starts.
                brandSearchIrActivity.getClass();
                BrandList.update(RemoteHelper.loadBrands(brandSearchIrActivity));
                brandSearchIrActivity.runOnUiThread(new com.ixsavo.control.tv.universal.pro.ui.activity.UiTaskRunnable(brandSearchIrActivity, 0));
                return;
            case 27:
                BrandTestActivity brandTestActivity = (BrandTestActivity) this.target;
                int i2 = BrandTestActivity.DEFAULT_INDEX;
                brandTestActivity.getClass();
                // Each run creates its own SetupClient to receive the fetch for the lower-cased
                // brand name, so a mixed-case name is always sent in lower case.
                SetupClient setupClient = new SetupClient(brandTestActivity);
                StringUtils.fetch(brandTestActivity.brandName.toLowerCase(), setupClient);
                return;
            case 28:
                MainActivity mainActivity = (MainActivity) this.target;
                boolean z = MainActivity.showIrTipPending;
                mainActivity.getClass();
                // One fetch per registered brand, each with a new ProxyHandler(19); an empty list
                // issues none. The unchecked cast assumes BrandRegistry.brands holds Strings.
                for (String brand : (List<String>) BrandRegistry.brands) {
                    StringUtils.fetch(brand, new ProxyHandler(19));
                }
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // 8 is View.GONE, so the splash view leaves the layout before MainActivity starts.
                splashActivity.binding.splashView.setVisibility(8);
                // MainActivity is started for a result under request code 666, so its result comes
                // back to SplashActivity with that code.
                splashActivity.startActivityForResult(new Intent(splashActivity, MainActivity.class), 666);
                return;
        }
    }
}
