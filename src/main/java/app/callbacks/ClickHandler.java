/*
 * A click listener whose action depends on index, with three untyped slots that each branch casts
 * for itself. Index 0 passes the second and third slots, as an Activity and an SDK object, to
 * s1_2.T together with the clicked view. Any other index treats the slots as a language list
 * adapter, the tapped row's holder and a language string. It moves the selection mark to that row
 * and stores the string on the activity.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import app.callbacks2.CallbackRouter;

import holders.LanguageHolder;

import com.applovin.impl.s1_2;
import com.ixsavo.control.tv.universal.pro.adapter.RlvLanguageAdapter;
import com.ixsavo.control.tv.universal.pro.ui.activity.LanguageActivity;

public final class ClickHandler implements View.OnClickListener {

    /**
     * The three Object slots must hold the types that this branch casts them to, or onClick throws
     * ClassCastException.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickHandler(Object handler, Object view, Object activity, int method) {
        this.index = method;
        this.first = handler;
        this.second = view;
        this.third = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Activity activity = (Activity) this.second;
                com.applovin.impl.sdk.j_2 sdk = (com.applovin.impl.sdk.j_2) this.third;
                s1_2.T((s1_2) this.first, activity, sdk, view);
                return;
            default:
                RlvLanguageAdapter adapter = (RlvLanguageAdapter) this.first;

                // The old row's indicator is cleared first, so only one row shows as selected. On
                // the first pick the old holder is null and nothing is cleared.
                LanguageHolder prev = adapter.selectedHolder;
                if (prev != null) {
                    prev.selectIndicator.setSelected(false);
                }

                LanguageHolder current = (LanguageHolder) this.second;
                current.selectIndicator.setSelected(true);
                adapter.selectedHolder = current;

                // With no listener set, the mark still moves, but the activity's selectedLanguage
                // stays unchanged.
                CallbackRouter callback = adapter.languageListener;
                if (callback != null) {
                    ((LanguageActivity) callback.target).selectedLanguage = (String) this.third;
                }
                return;
        }
    }
}
