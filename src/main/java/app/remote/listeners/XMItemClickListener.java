/*
 * Handles taps on the app list of XMActivity. After bounds, interval and reconnect-tip checks, it
 * either sends non-VIP users to the subscription screen or launches the tapped app in a coroutine
 * tied to the activity's lifecycle.
 */
package app.remote.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;

import app.billing.check.AppUtils;
import app.model.XmAppInfo;
import app.remote.keys.RemoteUtils;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class XMItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {
    public final XMActivity activity;

    public XMItemClickListener(XMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Collection list = (Collection) (adapter != null ? adapter.getData() : null);
        // A null adapter, empty data or a negative position ends the tap with no effect.
        if (list != null && !list.isEmpty() && position >= 0) {
            Intrinsics.checkNotNull(adapter);
            // position must be below the adapter's item count; with 4 items, for example, position
            // 4 is rejected, and isIntervalElapsed(300L) is only evaluated when the bound holds.
            if (position < adapter.getItemCount() && RemoteUtils.isIntervalElapsed(300L)) {
                BaseQuickAdapter channelAdapter = this.activity.channelAdapter;
                if (channelAdapter != null) {
                    // The item is read from activity.channelAdapter, not from the adapter argument
                    // used for the bounds check, and a null channelAdapter or null item ends the
                    // tap.
                    XmAppInfo item = (XmAppInfo) channelAdapter.getItem(position);
                    if (item != null) {
                        // While the reconnect tip is visible, the tap is ignored before any VIP
                        // check.
                        if ((this.activity.getReconnectTip().getVisibility() == View.VISIBLE)) return;
                        if (!AppUtils.isVipUser()) {
                            Intent intent = new Intent(this.activity, SubscribeActivity.class);
                            intent.putExtra("where_to_enter", "click_channel");
                            this.activity.startActivity(intent);
                            return;
                        }
                        // The coroutine runs in the activity's lifecycleScope, so it is cancelled
                        // when the activity is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchAppCoroutine(item, null));
                    }
                }
            }
        }
    }
}
