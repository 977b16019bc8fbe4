/*
 * Drives MainActivity's remotes grid under Robolectric against a LitePal database that is seeded
 * before each test with two remotes: an infrared "Bedroom TV" with one key row and a Wi-Fi "Den
 * Roku". Helpers tap a card, open a card's more-menu popup and fill the rename dialog, and each
 * one then calls AppFlow.idle so that posted work and database writes finish before the asserts
 * read LitePal rows or the screen's texts. Drawer tests click drawer entries by id and read the
 * intents the activity started from its shadow. Static state such as RemoteCache, VipChecker test
 * purchases and ManagerCore's initialized flag is reset after each test because the JVM is shared.
 */
package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import app.pay.ManagerCore;
import app.remotes.RemoteCache;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.LanguageActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UseInfraredCourseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;
import holder.RemoteHolder;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import vip.sdk.core.check.VipChecker;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * A fresh MainActivity is started for every test by saveRemotesAndOpenMain, so no test sees
     * another test's screen.
     */
    private MainActivity main;

    @Before
    public void saveRemotesAndOpenMain() throws Exception {
        // Each Robolectric test gets a new application, so LitePal must be bound to it before any
        // save or query.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // The main screen's list cache is static and outlives the previous test's database.
        RemoteCache.remotes.clear();
        // The tests take grid position 0 to be Bedroom TV and position 1 to be Den Roku, in the
        // order these rows are saved.
        save("Bedroom TV", "Sony", false);
        save("Den Roku", "Roku", true);
        // The key row points to its remote only through the remote's name, so renames and deletes
        // are also checked against RemoteKeyValue rows.
        RemoteKeyValue key = new RemoteKeyValue("power", "0x10");
        key.setRemoteName("Bedroom TV");
        key.save();
        // The screen starts only after both remotes and the key are saved, so its first load sees
        // them.
        main = (MainActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @After
    public void noPurchase() {
        VipChecker.clearTestPurchases();
        // Cleared so that the next test's application sets the billing SDK up again.
        ManagerCore.instance.initialized = false;
        RemoteCache.remotes.clear();
    }

    @Test
    public void tapOnACardOpensTheScreenForItsKind() throws Exception {
        // The infrared card starts IrRemoteActivity with the name in the "RemoteName" extra and
        // also stores the Remote in the RemoteHolder singleton.
        tapCard(0);
        Intent ir = shadowOf(main).getNextStartedActivity();
        assertEquals(IrRemoteActivity.class.getName(), ir.getComponent().getClassName());
        assertEquals("Bedroom TV", ir.getStringExtra("RemoteName"));
        assertEquals("Bedroom TV", RemoteHolder.getInstance().remote.getRemoteName());

        // Lets 400 ms pass before the second tap, which is longer than the 300 ms in which the app
        // drops a repeated tap.
        AppFlow.idle(400);
        // The Wi-Fi card opens RokuActivity instead, and the holder now holds that remote.
        tapCard(1);
        assertEquals(RokuActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Den Roku", RemoteHolder.getInstance().remote.getRemoteName());
    }

    @Test
    public void renameThroughTheMoreMenuRenamesTheRemoteAndItsKeys() throws Exception {
        // A rename has to change the Remote row and every key row that carries the old name, and
        // the grid must show the new name without the screen being reopened.
        rename(0, "Kitchen TV");
        assertEquals(1, LitePal.where("remoteName = ?", "Kitchen TV").find(Remote.class).size());
        assertEquals(1, LitePal.where("remoteName = ?", "Kitchen TV").find(RemoteKeyValue.class).size());
        assertTrue(LitePal.where("remoteName = ?", "Bedroom TV").find(RemoteKeyValue.class).isEmpty());
        assertTrue(AppFlow.texts(main).contains("Kitchen TV"));
    }

    @Test
    public void emptyNameGetsAFreeBrandNameAndATakenNameIsRefused() throws Exception {
        // "Sony Remote 1" is already taken, so an empty name falls back to the brand plus the next
        // free number: Bedroom TV (brand Sony) becomes "Sony Remote 2", and its key row follows
        // it.
        save("Sony Remote 1", "Sony", false);
        rename(0, "");
        assertEquals(1, LitePal.where("remoteName = ?", "Sony Remote 2").find(Remote.class).size());
        assertEquals(1, LitePal.where("remoteName = ?", "Sony Remote 2").find(RemoteKeyValue.class).size());

        AppFlow.idle(400);
        // Taking a name that another remote already has only shows change_name_fail_tip; both rows
        // keep their names.
        rename(0, "Den Roku");
        assertEquals(main.getString(R.string.change_name_fail_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(1, LitePal.where("remoteName = ?", "Den Roku").find(Remote.class).size());
        assertEquals(1, LitePal.where("remoteName = ?", "Sony Remote 2").find(Remote.class).size());
    }

    @Test
    public void deleteThroughTheMoreMenuRemovesTheRemoteAndItsKeys() throws Exception {
        // Menu option R.id.c8 opens a confirmation dialog, and rela_yes confirms it.
        popupOption(0, R.id.c8);
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_yes).performClick();
        AppFlow.idle(300);
        assertTrue(LitePal.where("remoteName = ?", "Bedroom TV").find(Remote.class).isEmpty());
        assertTrue(LitePal.where("remoteName = ?", "Bedroom TV").find(RemoteKeyValue.class).isEmpty());
        // Only Den Roku is left, and the deleted card also disappears from the grid.
        assertEquals(1, LitePal.findAll(Remote.class).size());
        assertFalse(AppFlow.texts(main).contains("Bedroom TV"));
        assertTrue(AppFlow.texts(main).contains("Den Roku"));
    }

    @Test
    public void drawerShareOffersTheStoreLinkThroughAChooser() throws Exception {
        // btn_share wraps an ACTION_SEND intent in a chooser; the shared text ends with the app's
        // own package name as the id query.
        main.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
    }

    @Test
    public void drawerEntriesOpenTheLanguageStoreMailAndCourseScreens() throws Exception {
        // getNextStartedActivity returns started intents in order, so each assert reads the intent
        // from the drawer click just before it.
        drawer(R.id.btn_language);
        assertEquals(LanguageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer(R.id.btn_market);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
        drawer(R.id.btn_feedback);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("App: " + main.getString(R.string.email_title_feedback)));
        drawer(R.id.btn_learn_course);
        assertEquals(UseInfraredCourseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The rate entry shows a dialog rather than starting an activity; the URL is read from the
        // WebView found inside the dialog's view tree.
        drawer(R.id.btn_rate_alert_dialog);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals("https://www.appsite.example/info.html", shadowOf(findWebView(rate.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void noRemoteReportNeedsABrandOrAModelThenThanksAndCloses() throws Exception {
        // Pressing OK with the fields empty only shows feedback_hint and keeps the dialog open;
        // once a model is entered, OK closes the dialog and a wake_failed toast appears.
        drawer(R.id.btn_dont_add_remote);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertEquals(main.getString(R.string.feedback_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        AppFlow.idle(100);
        ((EditText) dialog.findViewById(R.id.text_model)).setText("KD-55X80J");
        dialog.findViewById(R.id.dialog_ok).performClick();
        AppFlow.idle(300);
        assertEquals(main.getString(R.string.wake_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /**
     * Clicks one drawer entry by view id, then idles 100 ms so the click's posted work has run
     * before the caller reads the result.
     */
    private void drawer(int entry) throws Exception {
        Thread.sleep(350); // the app drops a tap within 300 ms of the last one
        main.findViewById(entry).performClick();
        AppFlow.idle(100);
    }

    /**
     * A depth-first search that returns the first WebView in the tree, starting with the view
     * itself, and returns null if the tree contains none.
     */
    private static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Saves a remote row with the given name, brand and Wi-Fi flag; the constructor's second
     * argument is always 0 here.
     */
    private static void save(String name, String brand, boolean wifi) {
        Remote remote = new Remote(name, 0);
        remote.setBrandName(brand);
        remote.setWifi(wifi);
        remote.save();
    }

    private RecyclerView grid() {
        return main.findViewById(R.id.rv_remote);
    }

    private void tapCard(int position) throws Exception {
        // getChildAt counts only laid-out children, so position is an on-screen index; it matches
        // the adapter position while this short list is unscrolled.
        grid().getChildAt(position).findViewById(R.id.remote_container).performClick();
        // The long idle lets the card's click work finish and the next activity be recorded before
        // the caller checks it.
        AppFlow.idle(2500);
    }

    private void popupOption(int position, int option) throws Exception {
        // The more button shows a PopupWindow that is not part of the card, so the popup is
        // fetched as the application shadow's latest one and the option is clicked inside its
        // content view.
        grid().getChildAt(position).findViewById(R.id.more).performClick();
        AppFlow.idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
        AppFlow.idle(100);
    }

    private void rename(int position, String name) throws Exception {
        // Option R.id.cm opens the rename dialog; the name is passed through unchanged, so an
        // empty string reaches the app's fallback naming.
        popupOption(position, R.id.cm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_editText)).setText(name);
        dialog.findViewById(R.id.text_confirm).performClick();
        AppFlow.idle(300);
    }
}
