/*
 * Coroutine body that sets XmIrActivity's txTitle from a shared Ref.ObjectRef. The ref is read
 * when invokeSuspend runs, not when the coroutine is created. Any value written into the holder
 * before then is what the view shows. create builds a fresh instance for each launch, sharing the
 * same holder. invoke runs that instance at once and returns Unit; nothing suspends.
 */
package app.remote.launch;

import android.widget.TextView;

import app.analytics.PrefsUtils;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;

/**
 * Copies the value held in titleHolder.element into the activity's title view.
 */
public final class TitleUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XmIrActivity activity;
    /**
     * element is cast to CharSequence when used, so any other type throws ClassCastException.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef titleHolder;

    public TitleUpdateCoroutine(XmIrActivity xmIrActivity, kotlin.jvm.internal.Ref.ObjectRef titleHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = xmIrActivity;
        this.titleHolder = titleHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TitleUpdateCoroutine(this.activity, this.titleHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TitleUpdateCoroutine titleUpdateCoroutine = (TitleUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        titleUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the title is not touched
        // in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        TextView textView = this.activity.txTitle;
        // A null txTitle means the late-initialised property was never set, and
        // UninitializedPropertyAccessException naming it is thrown.
        if (textView != null) {
            textView.setText((CharSequence) this.titleHolder.element);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("txTitle");
        throw null;
    }
}
