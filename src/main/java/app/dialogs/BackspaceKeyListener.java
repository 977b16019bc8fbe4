/*
 * Reacts to the Delete (backspace) key on a view in one of two ways, chosen by the mode given at
 * construction: mode 0 swallows the key, and any other mode forwards it to the remote connection.
 */
package app.dialogs;

import android.view.KeyEvent;
import android.view.View;

import app.remote.control.RemoteManager;

public final class BackspaceKeyListener
        implements View.OnKeyListener {
    public final int mode;

    public BackspaceKeyListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.mode) {
            case 0: {
                // Mode 0 consumes only the press (ACTION_DOWN) of Delete by returning true, so the
                // field never deletes a character; the release and all other keys pass through.
                final boolean shouldIgnore = keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                return shouldIgnore;
            }
            default: {
                // Other modes send one Delete key only while the remote is connected. They fall
                // through to return false, so the local field still deletes its own character.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    final RemoteManager remoteManager = RemoteManager.getInstance();
                    if (remoteManager.isConnected()) {
                        RemoteManager.getInstance().sendKey(KeyEvent.KEYCODE_DEL);
                    }
                }
            }
            break;
        }
        return false;
    }
}
