/*
 * Routes each Message by kind. With kind 0 the owner is a NetworkMonitor; with any other kind it
 * is a RateDialog whose callback receives the chosen value. The owner is cast each time a message
 * arrives, so an owner that does not match the kind throws ClassCastException.
 */
package app.messaging2;

import android.os.Handler;
import android.os.Message;

import com.ixsavo.control.tv.universal.pro.ui.dialog.RateDialog;

import app.dialogs.SelectionCallback;

public final class MessageHandler extends Handler {
    public final int kind;
    public final Object owner;

    public MessageHandler(Object owner, int i) {
        super();
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (kind) {
            case 0:
                int what = message.what;
                NetworkMonitor monitor = (NetworkMonitor) owner;
                // Codes 1, 2 and 6 are consumed after the data is read. Code 7 and unknown codes
                // are also passed on to the base Handler.
                switch (what) {
                    case 1:
                        // Serves only to force a null check on the owner.
                        monitor.getClass();
                        message.getData();
                        break;
                    case 2:
                        monitor.getClass();
                        message.getData();
                        break;
                    case 6:
                        monitor.getClass();
                        message.getData();
                        break;
                    case 7:
                        monitor.getClass();
                        message.getData();
                        super.handleMessage(message);
                        break;
                    default:
                        super.handleMessage(message);
                }
                break;
            default:
                // The base handler runs first. After that, only what values 1 to 5 are passed on,
                // each as the same number; for example, what 3 calls onSelected(3). A null
                // callback or any other value is ignored.
                super.handleMessage(message);
                final int i = message.what;
                RateDialog rate = (RateDialog) owner;
                if (i >= 1 && i <= 5) {
                    final SelectionCallback callback = rate.callback;
                    if (callback != null) {
                        switch (i) {
                            case 1:
                                callback.onSelected(1);
                                break;
                            case 2:
                                callback.onSelected(2);
                                break;
                            case 3:
                                callback.onSelected(3);
                                break;
                            case 4:
                                callback.onSelected(4);
                                break;
                            case 5:
                                callback.onSelected(5);
                                break;
                        }
                    }
                }
        }
    }
}
