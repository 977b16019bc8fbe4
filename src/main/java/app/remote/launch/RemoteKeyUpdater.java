/*
 * Applies a pick from the recommend list to IrRemoteActivity's key-mapping state. applyKeyValue
 * stores the index as recommendIndex. A non-negative index shows the picked key, sets the check
 * image and clears the null and selected states. If all three states end up -1, it falls back to
 * "Null" with keyNullState 1. It then updates the EditRecommendAdapter held by adHelper when
 * filterKeyList(1, key, ...) finds entries. It works on the same activity fields as
 * RemoteKeyDialogClickListener.
 */
package app.remote.launch;

import android.widget.ImageView;
import android.widget.TextView;

import app.callback.TaggedCallback;
import com.ixsavo.control.tv.universal.pro.adapter.EditRecommendAdapter;
import com.ixsavo.control.tv.universal.pro.data.RemoteKeyValue;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;

import java.util.ArrayList;

public final class RemoteKeyUpdater {
    public final ImageView imageView;
    public final IrRemoteActivity activity;
    public final TextView textView;
    public final String key;

    public RemoteKeyUpdater(IrRemoteActivity irRemoteActivity, ImageView imageView, TextView textView, String str) {
        this.activity = irRemoteActivity;
        this.imageView = imageView;
        this.textView = textView;
        this.key = str;
    }

    /**
     * i is the recommend index; a negative value means no recommended key is picked.
     */
    public void applyKeyValue(int i, RemoteKeyValue remoteKeyValue) {
        IrRemoteActivity irRemoteActivity = this.activity;
        irRemoteActivity.recommendIndex = i;
        TextView textView = this.textView;
        ImageView imageView = this.imageView;
        if (i >= 0) {
            imageView.setImageResource(2131165895);
            irRemoteActivity.keyNullState = -1;
            irRemoteActivity.selectedIndex = -1;
            textView.setText(remoteKeyValue.getKey());
        }
        // For example, i = -1 with keyNullState and selectedIndex already -1 falls back to "Null".
        // If selectedIndex is 2, the fallback is skipped and the current text stays.
        if (irRemoteActivity.keyNullState == -1 && irRemoteActivity.recommendIndex == -1 && irRemoteActivity.selectedIndex == -1) {
            imageView.setImageResource(2131165894);
            irRemoteActivity.keyNullState = 1;
            textView.setText("Null");
        }
        ArrayList arrayList = irRemoteActivity.remoteKeyList;
        if (!irRemoteActivity.filterKeyList(1, this.key, arrayList).isEmpty()) {
            TaggedCallback taggedCallback = irRemoteActivity.adHelper;
            // With no adHelper, the adapter is not updated.
            if (taggedCallback != null) {
                EditRecommendAdapter recommendAdapter = (EditRecommendAdapter) taggedCallback.target;
                // Set to i first, then overwritten with recommendIndex, which holds the same
                // value, when a check image exists.
                recommendAdapter.selectedPosition = i;
                IrRemoteActivity adapterActivity = recommendAdapter.activity;
                // After the "Null" fallback, i is -1 but keyNullState is 1, so the check image
                // still updates.
                if (i >= 0 || adapterActivity.keyNullState >= 0) {
                    ImageView checkView = recommendAdapter.selectedImage;
                    if (checkView != null) {
                        checkView.setImageResource(2131165895);
                        recommendAdapter.selectedPosition = adapterActivity.recommendIndex;
                        recommendAdapter.previousPosition = -1;
                    }
                }
                int selectedPosition = recommendAdapter.selectedPosition;
            }
        }
    }
}
