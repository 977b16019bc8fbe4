/*
 * Routes a dialog's dismissal to one of six actions chosen by kind, casting target to the type
 * that action needs. Kind 0 destroys a ConfigurableWebView, and kinds 1 to 4 pass target and the
 * dialog to a static handler. Any other kind clears a ForegroundTracker's blocked flag, undoing
 * what DialogShowListener's default branch sets.
 */
package app.webview;

import android.content.DialogInterface;

import com.applovin.impl.h2_2;
import com.applovin.impl.h_2;

import app.prompt.PromptDialog;

import upgrade.ForegroundTracker;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((ConfigurableWebView) this.target).destroy();
                return;
            case 1:
                h_2.d((h_2) this.target, dialogInterface);
                return;
            case 2:
                h2_2.b((Runnable) this.target, dialogInterface);
                return;
            case 3:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target, dialogInterface);
                return;
            case 4:
                PromptDialog.handleDismiss((PromptDialog) this.target, dialogInterface);
                return;
            default:
                ((ForegroundTracker) this.target).blocked.set(false);
                return;
        }
    }
}
