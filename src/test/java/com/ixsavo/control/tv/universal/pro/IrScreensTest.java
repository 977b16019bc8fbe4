/*
 * Starts XmIrActivity and UniIrActivity under Robolectric and checks what they show: key labels
 * and a reload button after a failed code load, and a keep-or-delete dialog on back. The second
 * test first saves a remote in LitePal and opens it from the list. It then checks that the delete
 * choice removes the row and finishes the screen. The billing singleton's initialized flag is
 * static and outlives each test's application, so it is reset afterwards.
 */
package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import app.pay.ManagerCore;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Xiaomi and universal IR remotes show their keys' words; the universal one asks before it keeps a remote. */
@RunWith(RobolectricTestRunner.class)
public class IrScreensTest {

    @After
    public void letTheNextApplicationStartItsBilling() {
        ManagerCore.instance.initialized = false;
    }

    @Test
    public void xiaomiRemoteNamesItsKeysAndOffersReloadWhenTheCodesDontLoad() throws Exception {
        // No BrandName: the load fails after its 1.5 s wait.
        XmIrActivity xm = (XmIrActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), XmIrActivity.class));
        View reload = xm.findViewById(R.id.id_5e2);
        // Up to 30 polls, because the reload view only becomes visible after the layout that
        // follows the failure.
        AppFlow.await(30, reload::isShown); // the failure group shows its views at the layout after the failure
        List<String> texts = AppFlow.texts(xm);
        // "CH −" uses a minus sign, not a hyphen, and must match the layout text exactly.
        for (String word : List.of("Power", "Home", "Menu", "Up", "Left", "OK", "Right", "Down", "Back", "CH +", "CH −", "Reload")) {
            assertTrue(word + " in " + texts, texts.contains(word));
        }
    }

    @Test
    public void universalRemoteAsksWhetherToKeepTheRemoteAndNoDeletesIt() throws Exception {
        // Only this test initialises LitePal, because the first one needs no database.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        new Remote("Sony Remote", 1).save();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UniIrActivity.class)
                .putExtra("RemoteName", "Sony Remote").putExtra("StartFromList", true);
        UniIrActivity uni = (UniIrActivity) AppFlow.start(open);

        uni.onBackPressed();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        for (String words : List.of("Keep this remote?", "No, delete it", "Yes, keep it")) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches any view whose text contains the words, ignoring case, so
            // a count of 1 also rules out a second view repeating them.
            tip.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(words, 1, found.size());
        }

        // id_fa is the delete choice: afterwards the remote's row is gone and the screen is
        // finishing.
        tip.findViewById(R.id.id_fa).performClick();
        assertTrue(LitePal.where("remoteName = ?", "Sony Remote").find(Remote.class).isEmpty());
        assertTrue(uni.isFinishing());
    }
}
