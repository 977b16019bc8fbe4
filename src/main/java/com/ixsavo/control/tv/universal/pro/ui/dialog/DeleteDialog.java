/*
 * Confirms and performs deletion of a saved remote. show builds the dialog, binds its views, sizes
 * it and titles it with the name of the adapter's pending item. onViewClicked then deletes the
 * remote's key rows and the remote row through LitePal and notifies the adapter's listener. Both
 * methods read the same TaggedHolder: its target is the Remote being removed, and its payload is
 * the RemoteListAdapter holding pendingRemovePosition.
 */
package com.ixsavo.control.tv.universal.pro.ui.dialog;

import app.model.MultiHolder;

import app.billing.TaggedHolder;

import dialogbase.AlertDialogBuilder;
import dialogbase.InputFieldView;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.RemoteListAdapter;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;

import utils.DisplayUtils;

import app.remote.keys.ScaleTouchListener;

import org.litepal.LitePal;

public class DeleteDialog extends InputFieldView {
    @BindView(R.id.delete_title)
    TextView mDeleteTitle;
    /**
     * Set by show; when it is null, Yes only dismisses.
     */
    public TaggedHolder callback;

    public static void show(MainActivity activity, TaggedHolder mRemoveCall) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.layout(R.layout.dialog_delete);
        builder.canceledOnTouchOutside = false;
        DeleteDialog dialog = new DeleteDialog(builder);
        // Binding runs after construction, so mDeleteTitle stays null until this line.
        ButterKnife.bind(dialog, dialog.holder.rootView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is a fixed fraction of the screen width: on a 1080-pixel-wide screen, 1080 *
        // 0.7777778 truncates to 840.
        attributes.width = (int) (DisplayUtils.getScreenWidth(dialog.getContext()) * 0.7777778f);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.callback = mRemoveCall;
        // Adds the scale touch effect to two views found by raw resource id.
        ScaleTouchListener.attachScaleEffect(dialog.contentView.findViewById(2131297454), dialog.contentView.findViewById(2131297457));
        TextView textView = dialog.mDeleteTitle;
        StringBuilder sb=new StringBuilder();
        RemoteListAdapter adapter = (RemoteListAdapter) mRemoveCall.payload;
        // Title is the delete string, a tab, a quote, the pending remote's name, a tab, a quote, a
        // space and a question mark.
        sb.append(adapter.activity.getString(R.string.delete));
        sb.append("\t\"");
        RemoteListAdapter adapter2 = (RemoteListAdapter) mRemoveCall.payload;
        // pendingRemovePosition must index an existing item, or this lookup throws.
        sb.append(((Remote) adapter2.items.get(adapter2.pendingRemovePosition)).getRemoteName());
        sb.append("\t\" ?");
        textView.setText(sb.toString());
        dialog.show();
    }

    @OnClick({R.id.rela_yes, R.id.rela_no})
    public void onViewClicked(View view) {
        int id = view.getId();
        final TaggedHolder removeCall = this.callback;
        switch (id) {
            case R.id.rela_no:
                super.dismiss();
                break;
            case R.id.rela_yes:
                if (removeCall != null) {
                    // Removes every RemoteKeyValue row whose remoteName equals the target remote's
                    // name, before the remote row itself is deleted.
                    LitePal.deleteAll(RemoteKeyValue.class, "remoteName = ?", ((Remote) removeCall.target).getRemoteName());
                    RemoteListAdapter adapter = (RemoteListAdapter) removeCall.payload;
                    // LitePal takes the where clause as the first element and a value for each ?
                    // after it, in order: the name comes from the target and the icon id from the
                    // adapter's pending item.
                    String[] conditions = new String[3];
                    conditions[0] = "remoteName = ? and remoteIconId = ?";
                    conditions[1] = ((Remote) removeCall.target).getRemoteName();
                    RemoteListAdapter adapter2 = (RemoteListAdapter) removeCall.payload;
                    conditions[2] = String.valueOf(((Remote) adapter2.items.get(adapter2.pendingRemovePosition)).getRemoteIconId());
                    LitePal.deleteAll(Remote.class, conditions);
                    MultiHolder handler = adapter.listener;
                    if (handler != null) {
                        // Sends action 2 to the adapter's listener after both deletes; skipped
                        // when no listener is set.
                        handler.handleAction(2);
                    }
                }
                // Dismisses whether or not anything was deleted.
                super.dismiss();
                break;
            default:
                break;
        }
    }

    public DeleteDialog(AlertDialogBuilder builder) {
        super(builder);
    }
}
