/*
 * invoke ignores type; owner must be an XMActivity and each argument a TouchDirection, or the
 * casts throw. Every call launches its own XMTouchpadCoroutine in the activity's lifecycle scope,
 * which is cancelled when the activity is destroyed, and returns Unit at once without waiting for
 * it.
 */
package touchpad;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import app.model.TouchDirection;
import app.remote.listeners.XMTouchpadCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback of a touchpad view, told apart by type. Type 11 (the only one used): the Xiaomi remote's
 * XmTouchPadView; each direction is handled by an XMTouchpadCoroutine in the activity's lifecycle
 * scope (subscribe screen for non-VIP users, else the key is sent).
 */
public final class TouchpadCallback implements Function1<Object, Object> {
    public final Object owner;
    public final int type;

    public TouchpadCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public Object invoke(Object direction) {
        XMActivity activity = (XMActivity) this.owner;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new XMTouchpadCoroutine(activity, (TouchDirection) direction, null));
        return Unit.INSTANCE;
    }
}
