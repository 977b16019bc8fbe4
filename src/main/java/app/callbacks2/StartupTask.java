package app.callbacks2;

import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;

import app.misc.MultiCallback;
import util.StringUtils;

/**
 * A Runnable shared by several screens; kind picks the job and the types of target and payload.
 * Kind 20 (UniIrActivity, brand): finds the brand's code files, which MultiCallback.onFilesFound
 * loads into the screen's key map. The other kinds (21, 22, 26) belong to the Wi-Fi screens and
 * are not written here: running one throws.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public StartupTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                UniIrActivity activity = (UniIrActivity) target;
                StringUtils.fetch(((String) payload).toLowerCase(), new MultiCallback(activity, 20));
                return;
            }
            default:
                throw new UnsupportedOperationException("StartupTask kind " + kind);
        }
    }
}
