/*
 * Coroutine body that starts a search using the query lowercased under Locale.ROOT. It passes the
 * search a TaggedHolder built from tag 22, the activity and the original query. create copies the
 * query and activity into a fresh instance for each launch. invoke runs that instance's
 * invokeSuspend straight away and returns Unit. Nothing in the body suspends, so it finishes in
 * one call.
 */
package app.remote.launch;

import app.analytics.PrefsUtils;
import app.billing.TaggedHolder;
import util.StringUtils;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;

import java.util.Locale;

public final class LowercaseSearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String query;
    public final XmIrActivity activity;

    public LowercaseSearchCoroutine(String str, XmIrActivity xmIrActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.activity = xmIrActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LowercaseSearchCoroutine(this.query, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LowercaseSearchCoroutine lowercaseSearchCoroutine = (LowercaseSearchCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lowercaseSearchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so no search starts in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.query;
        // Locale.ROOT keeps the result independent of device language; under a Turkish locale, for
        // example, "TITLE" would otherwise lowercase with a dotless ı instead of i.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The holder gets the unmodified query, so the original casing stays available next to the
        // lowercased search term.
        StringUtils.startSearch(lowerCase, new TaggedHolder(22, this.activity, str));
        return kotlin.Unit.INSTANCE;
    }
}
