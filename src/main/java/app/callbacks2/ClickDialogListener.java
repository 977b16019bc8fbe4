/*
 * Dialog click listener whose target and value are untyped, so the casts in onClick decide how
 * they are read. Types 0 and 1 treat them as a GeolocationPermissions.Callback and a String for
 * wa_2; any other type treats them as a q0 and a Uri.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.GeolocationPermissions;

import com.applovin.impl.q0;
import com.inmobi.media.wa_2;

public final class ClickDialogListener implements DialogInterface.OnClickListener {

    public final int type;

    public final Object target;

    public final Comparable value;

    /**
     * The caller must pass objects that match the casts for the chosen type, or onClick throws
     * ClassCastException.
     */
    public ClickDialogListener(int i, Comparable comparable, Object obj) {
        this.type = i;
        this.target = obj;
        this.value = comparable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index i is forwarded untouched, so each callee decides what the
        // button means.
        switch (this.type) {
            case 0:
                wa_2.a((GeolocationPermissions.Callback) this.target, (String) this.value, dialogInterface, i);
                return;
            case 1:
                wa_2.b((GeolocationPermissions.Callback) this.target, (String) this.value, dialogInterface, i);
                return;
            default:
                q0.e((q0) this.target, (Uri) this.value, dialogInterface, i);
                return;
        }
    }
}
