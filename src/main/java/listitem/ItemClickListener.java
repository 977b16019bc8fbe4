/*
 * Click handler bound to one position. Each click calls the adapter's activity with that position,
 * null and false, so the position is fixed when the listener is created rather than read at click
 * time.
 */
package listitem;

import android.view.View;

import com.ixsavo.control.tv.universal.pro.adapter.RemoteListAdapter;

/**
 * Click on a saved remote in the main grid: opens it (after the interstitial) through
 * MainActivity.showAdThenAddRemote with its position.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RemoteListAdapter adapter;
    public final int position;

    public ItemClickListener(RemoteListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.showAdThenAddRemote(position, null, false);
    }
}
