/*
 * Asks for the brand and model of a TV that has no remote and reports them as an analytics event.
 * show2 builds the dialog into the static instance and shows it only while the activity is focused
 * and not finishing. click forwards the two fields to the DialogListener or closes the dialog, and
 * submitFeedback checks the text and sends it only while instance is set. onStop dismisses and
 * clears instance, and onDetachedFromWindow releases the view bindings.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import app.billing.ActionDispatcher;

import dialogbase.AlertDialogBuilder;
import dialogbase.InputFieldView;

import android.annotation.SuppressLint;
import android.hardware.ConsumerIrManager;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import utils.DisplayUtils;

import java.util.Locale;

import app.remote.launch.ActionRunnable;

import app.dialogs.DialogListener;

@SuppressLint("NonConstantResourceId")
public class NoRemoteDialog extends InputFieldView {
    @BindView(R.id.text_brand)
    ClearEditText mTextBrand;
    @BindView(R.id.text_model)
    ClearEditText mTextModel;
    /**
     * Shared by the static methods; set by show2 and cleared only in onStop.
     */
    public static NoRemoteDialog instance;
    /**
     * Field initializers run after the parent constructor, so holder.rootView must already be set
     * there; the bindings exist before the constructor body runs.
     */
    public final Unbinder unbinder = ButterKnife.bind(this, this.holder.rootView);
    public final DialogListener callback;

    public static void submitFeedback(final AppCompatActivity activity, String string, String string2) {
        String string6;
        if (instance == null) {
            return;
        }
        // When both fields are blank, including whitespace-only, a hint toast is shown and nothing
        // is sent.
        if (string.trim().isEmpty() && string2.trim().isEmpty()) {
            Toast.makeText(activity, R.string.feedback_hint, Toast.LENGTH_SHORT).show();
        } else {
            String s3 = Locale.getDefault().getLanguage().toUpperCase();
            ConsumerIrManager systemService = (ConsumerIrManager) activity.getSystemService("consumer_ir");
            // Empty when the IR service is unavailable; otherwise ir or noir, depending on whether
            // the device has an emitter.
            String s4 = (systemService == null) ? "" : (systemService.hasIrEmitter() ? "ir" : "noir");
            // A blank field is sent as EmPtY; a non-blank one is sent untrimmed.
            String s5 = string.trim().isEmpty() ? "EmPtY" : string;
            if (string2.trim().isEmpty()) {
                string6 = "EmPtY";
            } else {
                string6 = string2;
            }
            // The label joins language, IR flag, brand and model with underscores; for English, no
            // emitter, brand abc and a blank model it is EN_noir_abc_EmPtY.
            MobclickAgent.onEvent(activity, "user_feedback_model", s3 + "_" + s4 + "_" + s5 + "_" + string6);
            // An ActionRunnable with code 13 runs 200 ms later on the calling thread's looper.
            new Handler().postDelayed(new ActionRunnable(activity, 13), 200);
        }
    }

    public static void show2(final BaseActivity mainActivity) {
        AlertDialogBuilder builder = new AlertDialogBuilder(mainActivity);
        builder.layout(R.layout.dialog_no_remote);
        builder.cancelable=false;
        builder.canceledOnTouchOutside=false;
        // instance is replaced before the checks below, so it is set even when the dialog is not
        // shown.
        NoRemoteDialog.instance = new NoRemoteDialog(builder, new ActionDispatcher(mainActivity, 11));
        if (mainActivity.isFinishing() || !mainActivity.hasWindowFocus()) {
            return;
        }
        NoRemoteDialog dialog = NoRemoteDialog.instance;
        if (dialog != null) {
            dialog.show();
        }
    }

    public NoRemoteDialog(final AlertDialogBuilder builder, final DialogListener callback) {
        super(builder);
        final Window window = this.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Uses the same 0.7777778 screen-width fraction as the other dialogs, with a transparent
        // window background.
        attributes.width = (int) (DisplayUtils.getScreenWidth(this.getContext()) * 0.7777778f);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
    }

    @OnClick({R.id.img_no_dialog, R.id.dialog_ok})
    public void click(final View view) {
        final int id = view.getId();
        final DialogListener callback = this.callback;
        switch (id) {
            case R.id.dialog_ok:
                // OK passes the untrimmed brand and model text and does not dismiss here.
                callback.onResult(mTextBrand.getText().toString(), mTextModel.getText().toString());
                break;
            case R.id.img_no_dialog:
                callback.onClose();
                // Dismisses the static instance, which can be a newer dialog than this one.
                final NoRemoteDialog instance = NoRemoteDialog.instance;
                if (instance != null) {
                    instance.dismiss();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binding throws if unbound twice, so this must run only once per dialog.
        this.unbinder.unbind();
    }

    @Override
    public final void onStop() {
        super.onStop();
        final NoRemoteDialog instance = NoRemoteDialog.instance;
        if (instance != null) {
            // Clearing instance makes later submitFeedback calls return without sending.
            instance.dismiss();
            NoRemoteDialog.instance = null;
        }
    }
}
