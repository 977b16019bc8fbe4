/*
 * Editor-action listener for the search field of two brand-search screens. Mode 0 casts the
 * activity to BrandSearchIrActivity and any other mode to BrandSearchWifiActivity. For action id 3
 * (EditorInfo.IME_ACTION_SEARCH) it hides the soft keyboard through the activity's
 * inputMethodManager; other actions do nothing. It always returns false, so the action is not
 * reported as handled and the TextView's default handling still runs.
 */
package app.remote.launch;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixsavo.control.tv.universal.pro.ui.activity.BaseActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.BrandSearchIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.BrandSearchWifiActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final BaseActivity activity;

    public SearchEditorActionListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                BrandSearchIrActivity brandSearchIrActivity = (BrandSearchIrActivity) baseActivity;
                if (i == 3) {
                    InputMethodManager inputMethodManager = brandSearchIrActivity.inputMethodManager;
                    // When inputMethodManager is null, the keyboard is left as it is.
                    if (inputMethodManager != null) {
                        // Requires a focused view, because getCurrentFocus() returns null when
                        // nothing in the window has focus.
                        inputMethodManager.hideSoftInputFromWindow(brandSearchIrActivity.getCurrentFocus().getWindowToken(), 0);
                    }
                } else {
                    // Only reads a constant and null-checks the activity; no action is taken for
                    // other editor actions.
                    int i2 = BrandSearchIrActivity.INDEX;
                    brandSearchIrActivity.getClass();
                }
                // Returning false lets the TextView continue its own handling of the action.
                return false;
            default:
                BrandSearchWifiActivity brandSearchWifiActivity = (BrandSearchWifiActivity) baseActivity;
                if (i == 3) {
                    InputMethodManager inputMethodManager2 = brandSearchWifiActivity.inputMethodManager;
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.hideSoftInputFromWindow(brandSearchWifiActivity.getCurrentFocus().getWindowToken(), 0);
                    }
                } else {
                    int i3 = BrandSearchWifiActivity.DEFAULT_FLAG;
                    brandSearchWifiActivity.getClass();
                }
                return false;
        }
    }
}
