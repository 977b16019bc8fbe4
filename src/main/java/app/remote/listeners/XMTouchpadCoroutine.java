/*
 * Coroutine body for one touchpad gesture on XMActivity. Non-VIP users are sent to the
 * subscription screen tagged click_touchpad, and for VIP users the captured TouchDirection is sent
 * as a key. It returns Unit on every path, so it completes without suspending.
 */
package app.remote.listeners;

import android.content.Intent;

import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import app.analytics.PrefsUtils;
import app.billing.check.AppUtils;
import app.model.TouchDirection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class XMTouchpadCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final XMActivity activity;
    public final TouchDirection state;

    public XMTouchpadCoroutine(XMActivity activity, TouchDirection state, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the given continuation, with the activity and
        // direction taken from this one.
        return new XMTouchpadCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope or the cast throws; the value returned by invokeSuspend is
        // ignored and Unit is returned.
        XMTouchpadCoroutine coroutine = (XMTouchpadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when obj is a failed Result, so a failure delivered at start
        // ends the body before the VIP check.
        kotlin.ResultKt.throwOnFailure(obj);

        if (!AppUtils.isVipUser()) {
            Intent intent = new Intent(this.activity, SubscribeActivity.class);
            intent.putExtra("where_to_enter", "click_touchpad");
            this.activity.startActivity(intent);
        } else {
            int flag = XMActivity.DEFAULT_FLAG;
            this.activity.sendKey(this.state, true);
        }
        return Unit.INSTANCE;
    }
}
