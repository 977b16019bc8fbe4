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
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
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
    private MainActivity main;

    @Before
    public void saveRemotesAndOpenMain() throws Exception {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // The main screen's list cache is static and outlives the previous test's database.
        RemoteCache.remotes.clear();
        save("Bedroom TV", "Sony", false);
        save("Den Roku", "Roku", true);
        RemoteKeyValue key = new RemoteKeyValue("power", "0x10");
        key.setRemoteName("Bedroom TV");
        key.save();
        main = (MainActivity) AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @After
    public void noPurchase() {
        VipChecker.clearTestPurchases();
        ManagerCore.instance.initialized = false;
        RemoteCache.remotes.clear();
    }

    @Test
    public void tapOnACardOpensTheScreenForItsKind() throws Exception {
        tapCard(0);
        Intent ir = shadowOf(main).getNextStartedActivity();
        assertEquals(IrRemoteActivity.class.getName(), ir.getComponent().getClassName());
        assertEquals("Bedroom TV", ir.getStringExtra("RemoteName"));
        assertEquals("Bedroom TV", RemoteHolder.getInstance().remote.getRemoteName());

        AppFlow.idle(400);
        tapCard(1);
        assertEquals(RokuActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Den Roku", RemoteHolder.getInstance().remote.getRemoteName());
    }

    @Test
    public void renameThroughTheMoreMenuRenamesTheRemoteAndItsKeys() throws Exception {
        rename(0, "Kitchen TV");
        assertEquals(1, LitePal.where("remoteName = ?", "Kitchen TV").find(Remote.class).size());
        assertEquals(1, LitePal.where("remoteName = ?", "Kitchen TV").find(RemoteKeyValue.class).size());
        assertTrue(LitePal.where("remoteName = ?", "Bedroom TV").find(RemoteKeyValue.class).isEmpty());
        assertTrue(AppFlow.texts(main).contains("Kitchen TV"));
    }

    @Test
    public void emptyNameGetsAFreeBrandNameAndATakenNameIsRefused() throws Exception {
        save("Sony Remote 1", "Sony", false);
        rename(0, "");
        assertEquals(1, LitePal.where("remoteName = ?", "Sony Remote 2").find(Remote.class).size());
        assertEquals(1, LitePal.where("remoteName = ?", "Sony Remote 2").find(RemoteKeyValue.class).size());

        AppFlow.idle(400);
        rename(0, "Den Roku");
        assertEquals(main.getString(R.string.change_name_fail_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(1, LitePal.where("remoteName = ?", "Den Roku").find(Remote.class).size());
        assertEquals(1, LitePal.where("remoteName = ?", "Sony Remote 2").find(Remote.class).size());
    }

    @Test
    public void deleteThroughTheMoreMenuRemovesTheRemoteAndItsKeys() throws Exception {
        popupOption(0, R.id.c8);
        ShadowDialog.getLatestDialog().findViewById(R.id.rela_yes).performClick();
        AppFlow.idle(300);
        assertTrue(LitePal.where("remoteName = ?", "Bedroom TV").find(Remote.class).isEmpty());
        assertTrue(LitePal.where("remoteName = ?", "Bedroom TV").find(RemoteKeyValue.class).isEmpty());
        assertEquals(1, LitePal.findAll(Remote.class).size());
        assertFalse(AppFlow.texts(main).contains("Bedroom TV"));
        assertTrue(AppFlow.texts(main).contains("Den Roku"));
    }

    @Test
    public void drawerShareOffersTheStoreLinkThroughAChooser() throws Exception {
        main.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
    }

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
        grid().getChildAt(position).findViewById(R.id.remote_container).performClick();
        AppFlow.idle(2500);
    }

    private void popupOption(int position, int option) throws Exception {
        grid().getChildAt(position).findViewById(R.id.more).performClick();
        AppFlow.idle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(option).performClick();
        AppFlow.idle(100);
    }

    private void rename(int position, String name) throws Exception {
        popupOption(position, R.id.cm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_editText)).setText(name);
        dialog.findViewById(R.id.text_confirm).performClick();
        AppFlow.idle(300);
    }
}
