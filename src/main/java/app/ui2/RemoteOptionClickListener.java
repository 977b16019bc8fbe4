/*
 * Handles a tap on an EditOthersAdapter row in one of two modes, chosen by the constructor's
 * argument order. Both modes make the tapped row the adapter's single selection and hand the new
 * selectedPosition and key value to the adapter's keyMapper when it is set. Mode 0 first vibrates
 * and sends the key's code with RemoteHelper.sendIrPattern.
 */
package app.ui2;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.adapter.EditOthersAdapter;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;

import app.remote.launch.RemoteKeyUpdater;
import remote.util.RemoteHelper;

public final class RemoteOptionClickListener implements View.OnClickListener {

    /**
     * 0 comes from the constructor taking keyValue second and 1 from the one taking it last; any
     * non-zero value takes the default branch.
     */
    public final int mode;
    public final EditOthersAdapter adapter;
    public final RemoteViewHolder holder;
    public final int position;
    public final RemoteKeyValue keyValue;

    public RemoteOptionClickListener(
            EditOthersAdapter context_adapter,
            RemoteKeyValue context_keyValue,
            RemoteViewHolder context_holder,
            int context_position
    ){
        mode = 0;
        adapter = context_adapter;
        keyValue = context_keyValue;
        holder = context_holder;
        position = context_position;
    }

    public RemoteOptionClickListener(
            EditOthersAdapter context_adapter,
            RemoteViewHolder context_holder,
            int context_position,
            RemoteKeyValue context_keyValue
    ) {
        mode = 1;
        adapter = context_adapter;
        holder = context_holder;
        position = context_position;
        keyValue = context_keyValue;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                // The vibrator is fetched lazily. The first tap with none cached stores the system
                // service and does not vibrate; later taps vibrate for 100 ms once it is set.
                if (adapter.vibrator != null) {
                    adapter.vibrator.vibrate(100);
                } else {
                    adapter.vibrator = (Vibrator) adapter.activity.getSystemService(Context.VIBRATOR_SERVICE);
                }
                //2.发射遥控
                final String code = keyValue.getCode();
                // keyValue is fixed at construction, so the code sent is the one bound to this
                // listener, not one read from the adapter's list.
                if (code != null) {
                    RemoteHelper.sendIrPattern(adapter.activity, keyValue.getCode());
                }
                //3.选择规则
                if (adapter.selectedPosition == -1) {
                    // With no choice yet (-1), the row is simply chosen. With a choice, its image
                    // is restored first when one is present. A selectedPosition below -1 leaves
                    // the choice as it is, but keyMapper is still called.
                    holder.icon.setImageResource(2131165894);
                    adapter.selectedImage = holder.icon;
                    adapter.selectedPosition = position;
                } else if (adapter.selectedPosition >= 0) {
                    if (adapter.selectedImage != null) {
                        //主动取消上一个
                        adapter.selectedImage.setImageResource(2131165895);
                    }
                    holder.icon.setImageResource(2131165894);
                    adapter.selectedImage = holder.icon;
                    adapter.selectedPosition = position;
                }
                //4.写出规则
                final RemoteKeyUpdater keyMapper =adapter.keyMapper;
                if (keyMapper!=null) {
                    // applyKeyValue gets the position after the update, which equals position
                    // unless selectedPosition was below -1.
                    keyMapper.applyKeyValue(adapter.selectedPosition, keyValue);
                }
            }
            default -> {
                // Runs the same selection and keyMapper steps as mode 0, without the vibration or
                // sending a code.
                if (adapter.selectedPosition == -1) {
                    holder.icon.setImageResource(2131165894);
                    adapter.selectedImage = holder.icon;
                    adapter.selectedPosition = position;
                } else if (adapter.selectedPosition >= 0) {
                    if (adapter.selectedImage != null) {
                        adapter.selectedImage.setImageResource(2131165895);
                    }
                    holder.icon.setImageResource(2131165894);
                    adapter.selectedImage = holder.icon;
                    adapter.selectedPosition = position;
                }
                final RemoteKeyUpdater keyMapper =adapter.keyMapper;
                if (keyMapper!=null) {
                    keyMapper.applyKeyValue(adapter.selectedPosition, keyValue);
                }
            }
        }
    }
}
