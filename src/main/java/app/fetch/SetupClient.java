package app.fetch;

import com.ixsavo.control.tv.universal.pro.ui.activity.BrandTestActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UiTaskRunnable;

import java.util.ArrayList;

import app.files.FileScanCallback;

/**
 * Receives the code files that StringUtils.fetch found for BrandTestActivity: one test page per
 * file, built by the activity's handler (message 2). No file shows the load failure.
 */
public final class SetupClient implements FileScanCallback {
    public final BrandTestActivity activity;

    public SetupClient(BrandTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilesFound(ArrayList files) {
        BrandTestActivity activity = this.activity;
        activity.testKeys.clear();
        activity.testKeys.addAll(files);
        activity.currentIndex = 0;
        activity.isLoading = true;
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new UiTaskRunnable(activity, 1));
    }
}
