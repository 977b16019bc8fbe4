package com.ixsavo.control.tv.universal.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.pay.ManagerCore;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.VidaaActivity;
import com.ixsavo.control.tv.universal.pro.vidaa.VidaaKeyManager;
import holder.RemoteHolder;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tvstandin.VidaaTvStandIn;

/** The VIDAA remote against the in-process stand-in of the TV's MQTT broker on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class VidaaTest {
    private VidaaTvStandIn tv;

    @Before
    public void startTv() throws Exception {
        // Port 0 lets the broker choose a free port, which getPort reports afterwards.
        tv = new VidaaTvStandIn("127.0.0.1", 0);
        tv.start();
        // Set before VidaaActivity starts, so the screen's connection goes to this broker.
        VidaaKeyManager.getInstance().port = tv.getPort();
        Remote remote = new Remote("Hall VIDAA", 1);
        remote.setWifi(true);
        remote.setIp("127.0.0.1");
        RemoteHolder.getInstance().remote = remote;
    }

    @After
    public void stop() throws Exception {
        tv.stop();
        // Restores the default port so a later screen does not connect to a broker that is closed.
        VidaaKeyManager.getInstance().port = VidaaKeyManager.PORT;
        RemoteHolder.getInstance().remote = null;
        ManagerCore.instance.initialized = false;
    }

    @Test
    public void connectsToTheTvsBrokerAndAKeyReachesTheTv() throws Exception {
        Activity vidaa = AppFlow.start(new Intent(RuntimeEnvironment.getApplication(), VidaaActivity.class));
        // The selected state of the header icon is the screen's sign that it is connected.
        await(() -> vidaa.findViewById(R.id.iv_header_connect_status).isSelected());

        vidaa.findViewById(R.id.aiv_universal_vol_up).performClick();
        await(() -> !tv.keys.isEmpty());
        assertEquals(List.of("KEY_VOLUMEUP"), tv.keys);
        // One volume-up key has to be recorded as KEY_VOLUMEUP and bring the TV's volume to 21.
        assertEquals(21, tv.volume);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppFlow.await(100, condition);
    }
}
