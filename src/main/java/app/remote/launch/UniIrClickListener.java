/*
 * Maps clicks on UniIrActivity to digit presses, or for one type to the subscription screen.
 */
package app.remote.launch;

import android.content.Intent;
import android.view.View;

import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;

public final class UniIrClickListener implements View.OnClickListener {

    /**
     * Fixed per instance, so each control needs its own listener object.
     */
    public final int type;
    public final UniIrActivity activity;

    public UniIrClickListener(UniIrActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UniIrActivity activity = this.activity;
        // Digits are offset from type: 0 to 3 press 6 to 9, 5 to 9 press 0 to 4, and any other
        // value, such as 10, presses 5.
        switch (type) {
            case 0:
                activity.onNumberPressed(6);
                return;
            case 1:
                activity.onNumberPressed(7);
                return;
            case 2:
                activity.onNumberPressed(8);
                return;
            case 3:
                activity.onNumberPressed(9);
                return;
            case 4: {
                // Type 4 is the only case that presses no digit; it opens SubscribeActivity with
                // where_to_enter set to remote_top.
                Intent intent = new Intent(activity, SubscribeActivity.class);
                intent.putExtra("where_to_enter", "remote_top");
                activity.startActivity(intent);
                return;
            }
            case 5:
                activity.onNumberPressed(0);
                return;
            case 6:
                activity.onNumberPressed(1);
                return;
            case 7:
                activity.onNumberPressed(2);
                return;
            case 8:
                activity.onNumberPressed(3);
                return;
            case 9:
                activity.onNumberPressed(4);
                return;
            default:
                activity.onNumberPressed(5);
                return;
        }
    }
}
