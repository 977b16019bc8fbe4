/*
 * Builds and shows one of two dialogs for IrRemoteActivity, chosen by the type given at
 * construction. Type 0 prunes keys without a code from the activity's key list, shows the rest in
 * a three-column grid and sizes the window by how many remain. Any other type creates a dialog
 * that is kept in activity.numberDialog and attaches an IrRemoteDialogClickListener to ten of its
 * views before showing it. Both dialogs share the same theme, window gravity and animation.
 */
package app.remote.launch;

import android.app.Dialog;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.adapter.MoreListAdapter;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;

import java.util.ArrayList;

import app.remote.keys.ActionCallback;

public final class IrRemoteDialogTask implements ActionCallback {

    /**
     * 0 selects the key-list dialog; every other value takes the numberDialog path.
     */
    public final int type;
    public final IrRemoteActivity activity;

    public IrRemoteDialogTask(IrRemoteActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        IrRemoteActivity activity = this.activity;
        switch (type) {
            case 0: {
                Dialog dialog = new Dialog(activity, 2131951913);
                dialog.setContentView(View.inflate(activity, 2131493107, null));
                Window window = dialog.getWindow();
                window.setGravity(80);
                window.setWindowAnimations(2131952932);
                // -1 by -2 makes the window full width and only as tall as its content; for the
                // key list the height is set again below.
                window.setLayout(-1, -2);
                // Drop keys that carry no code before listing them
                ArrayList<RemoteKeyValue> emptyKeys = new ArrayList<>();
                ArrayList<RemoteKeyValue> keys = activity.remoteKeyList;
                for (RemoteKeyValue value : keys) {
                    if (value.getCode() == null) {
                        emptyKeys.add(value);
                    }
                }
                // Keys are removed after the loop, because removing while iterating would throw
                // ConcurrentModificationException. They are removed from activity.remoteKeyList
                // itself, so they stay gone on later openings.
                keys.removeAll(emptyKeys);
                MoreListAdapter adapter = new MoreListAdapter();
                adapter.context = activity;
                adapter.items = keys;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(2131297250);
                // This decoration lays out exactly three columns, matching the span count of 3
                // passed to the GridLayoutManager next, so the two must change together.
                recyclerView.addItemDecoration(new ThreeColumnGridDecoration());
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                recyclerView.setAdapter(adapter);
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // The display height in pixels is what the long-list height below is derived from.
                int screenHeight = point.y;
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // Long lists take half the screen height, short ones wrap their content
                if (keys.size() > 15) {
                    // Example: with a 2000px screen and 16 keys the height becomes 1000; with 15
                    // keys the next check applies instead, so exactly one branch sets the height.
                    attributes.height = (int) (screenHeight * 0.5);
                }
                if (keys.size() <= 15) {
                    attributes.height = -2;
                }
                // The edited attributes have to be written back to the window for the new height
                // to take effect.
                dialog.getWindow().setAttributes(attributes);
                dialog.show();
                return;
            }
            default: {
                // A new dialog is created on every call and replaces whatever the field held
                // before, so the activity can reach the one now showing.
                activity.numberDialog = new Dialog(activity, 2131951913);
                View view = View.inflate(activity, 2131493170, null);
                activity.numberDialog.setContentView(view);
                Window window = activity.numberDialog.getWindow();
                window.setGravity(80);
                window.setWindowAnimations(2131952932);
                window.setLayout(-1, -2);
                // Listeners are attached before show(), so all ten views respond as soon as the
                // dialog appears.
                activity.numberDialog.findViewById(2131297369).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.findViewById(2131297370).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.findViewById(2131297371).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.findViewById(2131297372).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.findViewById(2131297373).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.findViewById(2131297374).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.findViewById(2131297375).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.findViewById(2131297376).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.findViewById(2131297377).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.findViewById(2131297378).setOnClickListener(new IrRemoteDialogClickListener(activity, 0));
                activity.numberDialog.show();
                return;
            }
        }
    }
}
