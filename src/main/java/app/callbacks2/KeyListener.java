/*
 * Key listener with three behaviours chosen by type. 0 leaves the whole decision and return value
 * to N6.a. 1 and all other values react to a delete key-down on a SearchBarDialog: they send a
 * delete to the remote side and shrink the dialog's textLength counter. Type 1 sends through the
 * TextInputControl held by the AnimatedTransform singleton; the default sends a BACKSPACE keypress
 * to the IP of RemoteHolder's remote through RemoteSession.
 */
package app.callbacks2;

import android.view.KeyEvent;
import android.view.View;

import app.dialogs.SearchBarDialog;
import app.firetv.AnimatedTransform;
import app.tv.RemoteSession;
import holder.RemoteHolder;
import app.roku.NavDirection;
import com.connectsdk.service.capability.TextInputControl;

import com.inmobi.media.N6;

public final class KeyListener implements View.OnKeyListener {

    public final int type;

    public final Object target;

    public KeyListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2;
        int i3;
        boolean z = false;
        switch (this.type) {
            case 0:
                return N6.a((N6) this.target, view, i, keyEvent);
            case 1:
                SearchBarDialog searchBarDialog = (SearchBarDialog) this.target;
                searchBarDialog.getClass();
                // 67 is KEYCODE_DEL, action 0 is ACTION_DOWN
                if (i != 67 || keyEvent.getAction() != 0 || !AnimatedTransform.getInstance().isConnected() || (TextInputControl) AnimatedTransform.getInstance().skewAngle == null) {
                    return false;
                }
                ((TextInputControl) AnimatedTransform.getInstance().skewAngle).sendDelete();
                i3 = searchBarDialog.textLength;
                // The counter is decremented only when positive, so it never drops below zero
                // here: 3 becomes 2, and 0 stays 0.
                if (i3 > 0) {
                    searchBarDialog.textLength = i3 - 1;
                    return false;
                }
                // Every path in case 1 returns false, so the key event still reaches the view's
                // own handling after the delete is sent.
                return false;
            default:
                SearchBarDialog searchBarDialog2 = (SearchBarDialog) this.target;
                searchBarDialog2.getClass();
                if (i != 67 || keyEvent.getAction() != 0) {
                    return false;
                }
                RemoteSession.sendKeypress(RemoteHolder.getInstance().remote.getIp(), NavDirection.BACKSPACE);
                i2 = searchBarDialog2.textLength;
                // Unlike case 1, this branch reports the key as consumed whenever it sends the
                // backspace, whether or not textLength was above zero.
                z = true;
                if (i2 > 0) {
                    searchBarDialog2.textLength = i2 - 1;
                }
                return z;
        }
    }
}
