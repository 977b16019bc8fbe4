/*
 * Forwards a dialog button click, with the dialog and the button id, to one of two static handlers
 * on the stored c2_2 owner: type 0 calls a, and any other value calls d.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.applovin.impl.c2_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final c2_2 target;

    public DialogClickListener(c2_2 owner, int type) {
        this.type = type;
        this.target = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0:
                c2_2.a(target, dialogInterface, which);
                break;
            default:
                c2_2.d(target, dialogInterface, which);
                break;
        }
    }
}
