/*
 * Sends each debounced click from the brand search Wi-Fi screen to the activity's onViewClicked
 * handler. The mode chosen at construction goes through a switch, but every case and the default
 * make that same call, so mode never changes which handler runs.
 */
package app.remote.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.BrandSearchWifiActivity;

public final class BrandSearchClickListener extends DebouncingOnClickListener {
    public final int mode;
    public final BrandSearchWifiActivity activity;

    public BrandSearchClickListener(BrandSearchWifiActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
      switch (mode){
        case 0:
          activity.onViewClicked(v);
          break;
          case 1:
              activity.onViewClicked(v);
              break;
          case 2:
              activity.onViewClicked(v);
              break;
        default:
            activity.onViewClicked(v);
      }
    }
}
