/*
 * Runnable that holds an a0 owner, a host, a timestamp, a flag and an oa_2 value, and passes all
 * of them to the a0.a overload that matches the host's type.
 */
package app.callbacks2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.oa_2;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.a0 owner;
    public final KeyEvent.Callback host;
    public final long timestamp;
    public final boolean flag;
    public final oa_2 extra;

    public ViewActionRunnable(com.inmobi.media.a0 owner, KeyEvent.Callback host, long timestamp, boolean flag, oa_2 extra, int i) {
        this.kind = i;
        this.owner = owner;
        this.host = host;
        this.timestamp = timestamp;
        this.flag = flag;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean flag = this.flag;
        oa_2 extra = this.extra;
        // Kind 0 casts the host to Activity and any other kind casts it to View. The host given at
        // construction must match the kind, or run throws ClassCastException.
        switch (i) {
            case 0:
                com.inmobi.media.a0.a(this.owner, (Activity) this.host, this.timestamp, flag, extra);
                return;
            default:
                com.inmobi.media.a0.a(this.owner, (View) this.host, this.timestamp, flag, extra);
                return;
        }
    }
}
