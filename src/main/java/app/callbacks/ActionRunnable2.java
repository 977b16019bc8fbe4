/*
 * Runs one of several deferred actions chosen by type, each using the stored target and boolean.
 * Types 0 and 3 to 5 pass both to library static methods. Type 1 publishes a pairing token and
 * connection state through FireTvManager's shared static fields and callback, and type 2 hands a
 * view and the flag to LibraryLambda. The default type builds and shows an update prompt on the
 * tracker's activity, replacing any prompt still showing, and resets the tracker's blocked flag
 * when nothing can be shown.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.dispatch.LibraryLambda;
import app.firetv.FireTvListener;
import app.firetv.FireTvManager;
import app.prompt.PromptButtonListener;
import app.prompt.PromptTextProvider;
import app.webview.DialogDismissListener;
import app.webview.DialogShowListener;

import com.applovin.impl.b4_2;
import com.google.android.material.internal.ViewUtils;
import com.inmobi.media.M9_2;
import com.inmobi.media.N3_2;
import com.inmobi.media.g8_2;

import db.TrackerHolder;

import update.UpdateDesc;

import upgrade.ForegroundTracker;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Routes by type with one boolean. Case 1 is built by the two-argument constructor. The default
 * branch expects a TrackerHolder whose tracker is a ForegroundTracker.
 */
public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); every value outside 0 to 5 reaches the default prompt branch.
     */
    public final int type;
    /**
     * Cast per branch: a String token for type 1, a View for type 2, a Context for type 3, a
     * TrackerHolder for the default.
     */
    public final Object target;
    /**
     * For type 1, true means connected; for the default branch the prompt is built only when this
     * is true.
     */
    public final boolean flag;

    public ActionRunnable2(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                b4_2.r((b4_2) this.target, this.flag);
                break;
            case 1:
                if (this.flag) {
                    // On connect, busy and the token are written before onConnected fires, so a
                    // listener reading FireTvManager sees the new values; the disconnect path only
                    // notifies.
                    FireTvManager.busy = true;
                    String token = (String) this.target;
                    // A null token is stored as an empty string, so this path never leaves
                    // pairToken null.
                    FireTvManager.pairToken = token != null ? token : "";
                    // The callback is read into a local once, so it cannot turn null between the
                    // check and the call.
                    FireTvListener fireTvCallback = FireTvManager.callback;
                    if (fireTvCallback != null) fireTvCallback.onConnected();
                } else {
                    FireTvListener fireTvCallback2 = FireTvManager.callback;
                    if (fireTvCallback2 != null) fireTvCallback2.onDisconnected();
                }
                break;
            case 2:
                LibraryLambda.run(ViewUtils.class, "lambda$requestFocusAndShowKeyboard$0", null, (View) this.target, this.flag);
                break;
            case 3:
                M9_2.a((Context) this.target, this.flag);
                break;
            case 4:
                N3_2.a((N3_2) this.target, null, this.flag);
                break;
            case 5:
                g8_2.C((g8_2) this.target, this.flag);
                break;
            default:
                ForegroundTracker controller = (ForegroundTracker) ((TrackerHolder) this.target).tracker;
                Reference reference = controller.ref;
                // The activity counts as present only if both the reference and its referent are
                // non-null.
                boolean hasActivity = reference != null && reference.get() != null;
                AtomicBoolean blocked = controller.blocked;
                if (hasActivity && this.flag) {
                    // This method never sets blocked to true; it only reads it here and clears it
                    // below.
                    if (!blocked.get()) {
                        // The reference is read again because its referent can be cleared after
                        // the check above, so it is null-checked once more.
                        Activity activity = (Activity) controller.ref.get();

                        AlertDialog.Builder builder;
                        // A destroyed, finishing or restricted activity can't host the prompt; in
                        // that case blocked is cleared and no dialog is built.
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !activity.isRestricted()) {
                            builder = new AlertDialog.Builder(activity);
                            // When isActive() is true the prompt gets no cancel button and can't
                            // be closed by back or an outside touch; otherwise all three can close
                            // it.
                            builder.setCancelable(!controller.isActive());
                            // Texts are fetched anew for each field; a null result leaves that
                            // field empty instead of failing.
                            UpdateDesc titleTexts = PromptTextProvider.getInstance().getTexts(activity);
                            builder.setTitle(titleTexts != null ? titleTexts.title : "");
                            UpdateDesc messageTexts = PromptTextProvider.getInstance().getTexts(activity);
                            builder.setMessage(messageTexts != null ? messageTexts.msg : "");
                            UpdateDesc positiveTexts = PromptTextProvider.getInstance().getTexts(activity);
                            // PromptButtonListener gets mode 0 for the positive button and mode 1
                            // for the negative one, with the same controller and activity.
                            builder.setPositiveButton(positiveTexts != null ? positiveTexts.updateBtnTip : "", new PromptButtonListener(controller, activity, 0));
                            if (!controller.isActive()) {
                                UpdateDesc negativeTexts = PromptTextProvider.getInstance().getTexts(activity);
                                builder.setNegativeButton(negativeTexts != null ? negativeTexts.cancelBtnTip : "", new PromptButtonListener(controller, activity, 1));
                            }
                            // A prompt still on screen is dismissed and dropped first, so a
                            // repeated run replaces the prompt rather than stacking a second one.
                            Dialog dialog = controller.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                controller.dialog.dismiss();
                                controller.dialog = null;
                            }
                            controller.dialog = builder.create();
                            controller.dialog.setOnDismissListener(new DialogDismissListener(controller, 5));
                            controller.dialog.setOnShowListener(new DialogShowListener(controller, 3));
                            controller.dialog.setCancelable(!controller.isActive());
                            controller.dialog.setCanceledOnTouchOutside(!controller.isActive());
                            // The dialog is shown before its buttons are looked up; -1 and -2 are
                            // the positive and negative button ids, and the negative one is absent
                            // when isActive() was true, hence the null checks.
                            controller.dialog.show();
                            TextView button = controller.dialog.getButton(-1);
                            if (button != null) {
                                button.setAllCaps(false);
                            }
                            TextView button2 = controller.dialog.getButton(-2);
                            if (button2 != null) {
                                button2.setAllCaps(false);
                            }
                        } else {
                            blocked.set(false);
                        }
                        // Counts every pass through the not-blocked path, including the one where
                        // the activity was unusable and no dialog was built.
                        controller.showCount++;
                    }
                } else {
                    // With no live activity or with flag false, only blocked is reset.
                    blocked.set(false);
                }
                break;
        }
    }

    /**
     * The name given here is the token the connect path stores in FireTvManager.pairToken; the
     * disconnect path ignores it.
     */
    public ActionRunnable2(boolean flag, String name) {
        this.type = 1;
        this.flag = flag;
        this.target = name;
    }
}
