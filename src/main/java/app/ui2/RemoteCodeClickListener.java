/*
 * On a tap, vibrates for 100 ms through the adapter's vibrator. If the tapped row's RemoteKeyValue
 * has a code, it passes that code to RemoteHelper.sendIrPattern with the adapter's activity.
 */
package app.ui2;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.adapter.EditRecommendAdapter;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;

import remote.util.RemoteHelper;

public final class RemoteCodeClickListener implements View.OnClickListener {

    public final EditRecommendAdapter adapter;
    public final int position;

    public RemoteCodeClickListener(
            EditRecommendAdapter context_adapter,
            int context_position
    ) {
        adapter = context_adapter;
        position = context_position;
    }

    @Override
    public void onClick(View v) {

        adapter.vibrator.vibrate(100);
        // The row is looked up by the stored position on each tap; a null code sends nothing, but
        // the vibration still happens.
        if (((RemoteKeyValue) adapter.items.get(position)).getCode() != null) {
            RemoteHelper.sendIrPattern(adapter.activity, ((RemoteKeyValue) adapter.items.get(position)).getCode());
        }
    }
}
