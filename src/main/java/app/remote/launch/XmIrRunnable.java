/*
 * Runnable that updates XmIrActivity. Mode 0 ends the loading state with setLoading(false). Any
 * other mode calls the static showLoadFailure on the activity.
 */
package app.remote.launch;

import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;

public final class XmIrRunnable implements Runnable {
    public final int mode;
    public final XmIrActivity activity;

    public XmIrRunnable(XmIrActivity xmIrActivity, int i) {
        this.mode = i;
        this.activity = xmIrActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        XmIrActivity xmIrActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Fails fast with a Kotlin null-check exception naming "this$0" if the activity
                // reference is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xmIrActivity, "this$0");
                xmIrActivity.setLoading(false);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xmIrActivity, "this$0");
                // Static call that receives the activity explicitly rather than being called on
                // it.
                XmIrActivity.showLoadFailure(xmIrActivity);
                return;
        }
    }
}
