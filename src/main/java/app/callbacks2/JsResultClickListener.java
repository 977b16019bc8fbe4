package app.callbacks2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa_2;

/**
 * Dialog click handler over a JsResult: type 0 calls wa_2.a, 1 calls wa_2.b, and any other type
 * calls wa_2.c, each with the dialog and button.
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int i) {
        this.type = i;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                wa_2.a(this.result, dialogInterface, i);
                return;
            case 1:
                wa_2.b(this.result, dialogInterface, i);
                return;
            default:
                wa_2.c(this.result, dialogInterface, i);
                return;
        }
    }
}
