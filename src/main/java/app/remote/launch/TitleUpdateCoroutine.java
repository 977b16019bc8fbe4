package app.remote.launch;

import android.widget.TextView;

import app.analytics.PrefsUtils;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;

/**
 * Copies the value held in titleHolder.a into the activity's title view.
 */
public final class TitleUpdateCoroutine extends I9.i_2 implements P9.p {
    public final XmIrActivity activity;
    public final Q9.z titleHolder;

    public TitleUpdateCoroutine(XmIrActivity xmIrActivity, Q9.z titleHolder, G9.d continuation) {
        super(2, continuation);
        this.activity = xmIrActivity;
        this.titleHolder = titleHolder;
    }

    @Override
    public final G9.d create(Object obj, G9.d continuation) {
        return new TitleUpdateCoroutine(this.activity, this.titleHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TitleUpdateCoroutine titleUpdateCoroutine = (TitleUpdateCoroutine) create((ba.C_2) obj, (G9.d) obj2);
        C9.y unit = C9.y.a;
        titleUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        H9.a_2 coroutineSingletons = H9.a_2.COROUTINE_SUSPENDED;
        PrefsUtils.checkResult(obj);
        TextView textView = this.activity.txTitle;
        if (textView != null) {
            // The value is cast to CharSequence, so it must hold text or null. Any other type
            // throws ClassCastException.
            textView.setText((CharSequence) this.titleHolder.a);
            return C9.y.a;
        }
        // Reached only when txTitle is null. The method then always ends by throwing instead of
        // returning.
        Q9.k_2.m("txTitle");
        throw null;
    }
}
