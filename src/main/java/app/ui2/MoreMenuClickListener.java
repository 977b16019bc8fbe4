/*
 * Click handler whose mode is fixed by the constructor that built it. Mode 0 serves an
 * EditRecommendAdapter row: it makes the tapped row the single selection and mirrors that onto the
 * IrRemoteActivity's key display and state fields. When the activity's key filter finds matches,
 * it also resets the selection in the EditOthersAdapter reached through the event bus. Mode 1
 * serves a RemoteListAdapter row: it records the row as pending removal and shows a popup with two
 * options.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.adapter.EditOthersAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.EditRecommendAdapter;
import com.ixsavo.control.tv.universal.pro.adapter.RemoteListAdapter;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import utils.DisplayUtils;
import app.remote.launch.RemoteKeyUpdater;
import events.EventCallback;

public final class MoreMenuClickListener implements View.OnClickListener {

    /**
     * 0 comes from the EditRecommendAdapter constructor and 1 from the RemoteListAdapter one; any
     * value other than 0 takes the popup branch.
     */
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public MoreMenuClickListener(EditRecommendAdapter adapter, EditViewHolder holder, int position){
        mode = 0;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public MoreMenuClickListener(
            RemoteListAdapter context_adapter,
            int context_position,
            RemoteListHolder context_holder
    ) {
        mode = 1;
        adapter = context_adapter;
        position = context_position;
        holder = context_holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                RecyclerView.Adapter adapter = this.adapter;
                EditViewHolder holder = (EditViewHolder) this.holder;
                final int position = this.position;

                // With nothing chosen (-1), the tapped row simply becomes the choice. With a row
                // chosen, that row's image is reset first. A value below -1 leaves the choice
                // unchanged.
                int selectedPosition = ((EditRecommendAdapter)adapter).selectedPosition;
                //1.选择逻辑
                if (selectedPosition == -1) {
                    holder.icon.setImageResource(2131165894);
                    ((EditRecommendAdapter)adapter).selectedImage = holder.icon;
                    ((EditRecommendAdapter)adapter).selectedPosition = position;
                } else if (selectedPosition >= 0) {
                    //主动取消上一个
                    ((EditRecommendAdapter)adapter).selectedImage.setImageResource(2131165895);
                    holder.icon.setImageResource(2131165894);
                    ((EditRecommendAdapter)adapter).selectedImage = holder.icon;
                    ((EditRecommendAdapter)adapter).selectedPosition = position;
                }
                //2.选择效果
                RemoteKeyUpdater updater = ((EditRecommendAdapter)adapter).keyMapper;
                // i equals position whenever either branch above ran, and it is copied into the
                // activity's selectedIndex.
                final int i=((EditRecommendAdapter)adapter).selectedPosition;
                final RemoteKeyValue value=(RemoteKeyValue) ((EditRecommendAdapter)adapter).items.get(position);

                final IrRemoteActivity parent = updater.activity;
                final ImageView imgOffMin = updater.imageView;
                final TextView keyName = updater.textView;


                parent.selectedIndex = i;
                //选了自动变非空
                if (i >= 0) {
                    imgOffMin.setImageResource(2131165895);
                    parent.keyNullState = -1;
                    parent.recommendIndex = -1;
                    keyName.setText(value.getKey());
                }
                //都空才设空
                if (parent.keyNullState == -1 &&
                        parent.recommendIndex == -1 &&
                        parent.selectedIndex == -1) {
                    // This is only reachable when i is negative, since selectedIndex was just set
                    // to i. The display then falls back to Null and keyNullState becomes 1.
                    imgOffMin.setImageResource(2131165894);
                    parent.keyNullState = 1;
                    keyName.setText("Null");
                }

                //3.配置逻辑
                final ArrayList original = parent.remoteKeyList;
                final String keyValue = updater.key;

                //无匹配不触发
                final List filter = parent.filterKeyList(2, keyValue, original);
                // filterKeyList(2, ...) found no key matching updater.key, so the other adapter is
                // left as it is.
                if (filter.isEmpty()) return;

                final EventCallback bus = parent.eventBus;
                if (bus != null) {
                    EditOthersAdapter o_adapter = ((EditOthersAdapter) bus.adapter);
                    //更新Old,并且不置空
                    final int count = i;
                    // The other adapter's count first takes this selection. If the selection is
                    // set, or the activity's keyNullState is non-negative, and the other adapter
                    // has a highlighted image, that image is reset, its selection is cleared to -1
                    // and count is replaced by recommendIndex. For example, choosing row 3 already
                    // set recommendIndex to -1, so count ends at -1.
                    o_adapter.count = count;
                    if (count>=0 || o_adapter.activity.keyNullState >=0) {
                        final ImageView img = o_adapter.selectedImage;
                        if (img != null) {
                            img.setImageResource(2131165895);
                            o_adapter.count = o_adapter.activity.recommendIndex;
                            o_adapter.selectedPosition = -1;
                        }
                    }
                    final int total = o_adapter.count;
                }
            }
            default -> {
                final RemoteListAdapter adapter = (RemoteListAdapter) this.adapter;
                // The popup options receive only the adapter and the popup, so the row they apply
                // to is left in pendingRemovePosition.
                adapter.pendingRemovePosition = this.position;

                RemoteListHolder holder = (RemoteListHolder) this.holder;
                final View itemMenus = holder.menuView;
                View contentView = adapter.activity.getLayoutInflater().inflate(2131493178, null);
                // Focusable popup sized from DisplayUtils.dipToPx of 72 by 64, dropped below the
                // tapped view and shifted left by dipToPx(53) and up by dipToPx(2).
                PopupWindow inhibitors = new PopupWindow(contentView, DisplayUtils.dipToPx(72f),
                        DisplayUtils.dipToPx(64f), true);
                inhibitors.showAsDropDown(v, -DisplayUtils.dipToPx(53f),
                        -DisplayUtils.dipToPx(2f));
                contentView.setPadding(0, 0, 0, 0);
                // The row's menu view is shown and is also handed to the dismiss listener.
                if (itemMenus != null) {
                    itemMenus.setVisibility(View.VISIBLE);
                }
                TextView deleteOption = contentView.findViewById(R.id.c8);
                // Both options share the adapter and the popup and differ only in the mode, 0 or
                // 1, they are built with.
                deleteOption.setOnClickListener(new PopupOptionClickListener(adapter, inhibitors, 0));
                TextView clearOption = contentView.findViewById(R.id.cm);
                clearOption.setOnClickListener(new PopupOptionClickListener(adapter, inhibitors, 1));
                inhibitors.setOnDismissListener(new PopupDismissListener(itemMenus));
                //插入UM
                MobclickAgent.onEvent(adapter.activity, "main_page", "more");
            }
        }
    }
}
