package app.remote.launch;

import app.analytics.PrefsUtils;
import app.billing.TaggedHolder;
import app.search.StringUtils;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;

import java.util.Locale;

/**
 * Starts a brand search with the lower-cased query. The TaggedHolder carries the activity and the
 * query in its original casing.
 */
public final class LowercaseSearchCoroutine extends I9.i_2 implements P9.p {
    public final String query;
    public final XmIrActivity activity;

    public LowercaseSearchCoroutine(String str, XmIrActivity xmIrActivity, G9.d continuation) {
        super(2, continuation);
        this.query = str;
        this.activity = xmIrActivity;
    }

    @Override
    public final G9.d create(Object obj, G9.d continuation) {
        return new LowercaseSearchCoroutine(this.query, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for every call, so the stored query and activity are not shared
        // between runs.
        LowercaseSearchCoroutine lowercaseSearchCoroutine = (LowercaseSearchCoroutine) create((ba.C_2) obj, (G9.d) obj2);
        C9.y unit = C9.y.a;
        lowercaseSearchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        H9.a_2 coroutineSingletons = H9.a_2.COROUTINE_SUSPENDED;
        PrefsUtils.checkResult(obj);
        String str = this.query;
        // Locale.ROOT keeps the result independent of the device locale. Under a Turkish default,
        // "TITAN" would otherwise lower-case with a dotless ı.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Q9.k_2.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        StringUtils.startSearch(lowerCase, new TaggedHolder(22, this.activity, str));
        return C9.y.a;
    }
}
