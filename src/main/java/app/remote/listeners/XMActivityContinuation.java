/*
 * Holds the suspended state of XMActivity.loadChannels. When resumed, it saves the result and
 * re-enters loadChannels with itself as the continuation.
 */
package app.remote.listeners;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class XMActivityContinuation
        extends ContinuationImpl {
    public Object result;
    public XMActivity host;
    public int label;
    public final XMActivity activity;

    public XMActivityContinuation(XMActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the other bits of label are kept; for example, 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return XMActivity.loadChannels(activity, null, this);
    }
}
