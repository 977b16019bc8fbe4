/*
 * Casts target to BrandSearchWifiActivity whatever the kind, so any other target throws
 * ClassCastException on the first edit; only afterTextChanged does any work.
 */
package search;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.BrandSearchWifiActivity;

/**
 * Forwards each edit to the brand screen's handler as a what 0 message carrying the Editable.
 * Kind 2, the only one used, serves BrandSearchWifiActivity, whose handler filters the list.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public SearchTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Message message = new Message();
        message.what = 0;
        // The Editable itself is sent, not a copy, so the handler reads the text as it is when the
        // message is handled, which may include later edits.
        message.obj = editable;
        ((BrandSearchWifiActivity) this.target).eventReceiver.sendMessage(message);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
