/*
 * Forwards each edit of the brand search box to BrandSearchIrActivity: the text goes to its
 * eventListener handler for filtering, and the side bar is toggled at once.
 */
package com.ixsavo.control.tv.universal.pro.ui.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final BrandSearchIrActivity activity;

    public SearchTextWatcher(BrandSearchIrActivity brandSearchIrActivity) {
        this.activity = brandSearchIrActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Message what 0 carries the live Editable as obj, so the handler sees the text as it is
        // when the message is handled.
        Message message = new Message();
        message.what = 0;
        message.obj = editable;
        this.activity.eventListener.sendMessage(message);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        BrandSearchIrActivity brandSearchIrActivity = this.activity;
        // i3 is the number of characters just inserted: typing hides the side bar (INVISIBLE,
        // keeping its space), and a pure deletion shows it again.
        if (i3 != 0) {
            brandSearchIrActivity.mSideBar.setVisibility(4);
        } else {
            brandSearchIrActivity.mSideBar.setVisibility(0);
        }
    }
}
