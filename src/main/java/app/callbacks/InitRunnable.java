/*
 * Runs a single initialization step for the stored Context, with the step picked by type at
 * construction, so it can be handed around as a plain Runnable.
 */
package app.callbacks;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.d1_2;
import com.inmobi.media.K9_2;
import com.inmobi.media.yc;

public final class InitRunnable implements Runnable {
    public final int type;
    public final Context context;

    public InitRunnable(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run() {
        // Types 0 to 6 each map to one fixed library entry point; any other value, including a
        // negative one, runs ProfileInstallerInitializer.a. The context is passed through
        // unchanged.
        switch (type) {
            case 0:
                d1_2.c(context);
                break;
            case 1:
                K9_2.a(context);
                break;
            case 2:
                yc.b(context);
                break;
            case 3:
                yc.d(context);
                break;
            case 4:
                AppCompatDelegate.a(context);
                break;
            case 5:
                AppCompatDelegate.b(context);
                break;
            case 6:
                ProfileInstallerInitializer.b(context);
                break;
            default:
                ProfileInstallerInitializer.a(context);
                break;
        }
    }
}
