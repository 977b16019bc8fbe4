// Stand-in for Google datatransport (library internals not usable): only members the app's library arms call; does nothing useful.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    /**
     * Ignores the intent, where the library's receiver starts an upload from it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The empty callback the library passes with each upload. */
    public static void lambda$onReceive$0() {
    }
}
