/*
 * Disk IO job started by AdsManager.newInstance that restores ad settings from shared preferences.
 * Kind 0 builds a per-version key from the settings name and app version. It decides whether this
 * install is registered by comparing a stored threshold with a persisted random draw, then queues
 * a LoadTask with both keys. Any other kind loads the stored long setting and queues CallbackTask
 * 0 to refresh it from Remote Config. Both kinds queue their follow-up through runAfterInit.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.lifecycle.BaseApplication;

import java.util.Random;

import remote.util.RemoteHelper;

import util.StringBuildingUtils;

public final class SamplingTask implements Runnable
{
    /**
     * 0 selects the sampling decision; any other value selects the stored long restore.
     */
    public final int kind;
    public final AdsManager owner;
    public final BaseApplication context;

    public SamplingTask(AdsManager owner, BaseApplication context, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void run()
    {
        switch (this.kind)
        {
            case 0 -> {
                StringBuilder builder = new StringBuilder();
                BaseApplication base = this.context;
                builder.append(this.owner.getSettings().getName()).append("_");

                // A missing package leaves the version empty, so the key becomes the name followed
                // by "_" alone. Example: name ads and version 1.2 give key ads_1.2.
                String version;
                try {
                    PackageManager manager = base.getPackageManager();
                    String packageName = base.getPackageName();
                    PackageInfo info = manager.getPackageInfo(packageName, 0);
                    version = info.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    version = "";
                }

                builder.append(version);
                String key = builder.toString();
                String randomKey = StringBuildingUtils.concatTwo(key, "_Random");
                // A default of 1.0 or more registers every install without touching preferences.
                // Below that, the stored per-version threshold is read, with the default as the
                // fallback argument.
                boolean condition = this.owner.getSettings().getDefaultFloat() < 1.0d;

                if (condition) {
                    float prefValue = RemoteHelper.getFloatPreference(
                            base, key, this.owner.getSettings().getDefaultFloat());

                    float fraction = RemoteHelper.getFloatPreference(base, randomKey, -1.0f);
                    // -1 is the fallback, so a missing draw counts as invalid, and so does any
                    // stored value outside [0, 1].
                    boolean fractionInvalid = fraction < 0.0f || fraction > 1.0f;

                    // Draw once and persist, so the sampling decision stays the same on later runs
                    if (fractionInvalid) {
                        // nextInt(100) returns 0 to 99, so the draw is one of 0.00, 0.01, up to
                        // 0.99. Example: with a threshold of 0.3, a draw of 0.25 registers and a
                        // draw of 0.42 does not. Because the test is >=, a threshold of 0.0 still
                        // registers a draw of 0.00.
                        fraction = (1.0f * new Random().nextInt(100)) / 100.0f;
                        String prefsName = RemoteHelper.getPreferencesName(base);
                        SharedPreferences prefs =
                                base.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putFloat(randomKey, fraction);
                        // commit writes synchronously, which blocks only this disk IO thread.
                        editor.commit();
                    }

                    this.owner.registered.set((prefValue >= fraction));
                } else {
                    this.owner.registered.set(true);
                }

                LoadTask loadTask =
                        new LoadTask(this.owner, base, key, randomKey);
                base.runAfterInit(loadTask);
            }
            default -> {
                AdsManager owner = this.owner;
                String key = owner.getSettings().getKey();
                long defaultValue = owner.getSettings().getDefaultLong();
                BaseApplication base = this.context;
                String prefsName = RemoteHelper.getPreferencesName(base);
                SharedPreferences prefs = base.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                boolean containsKey = prefs.contains(key);
                long loadedValue;
                if (containsKey) {
                    loadedValue = prefs.getLong(key, defaultValue);
                } else {
                    loadedValue = defaultValue;
                }
                // The restored value is set before CallbackTask 0 is queued, so TaskRunnable 4 can
                // later replace it with the remote value.
                owner.getSettings().setLong(loadedValue);
                base.runAfterInit(new CallbackTask(0, owner, base));
            }
        }
    }
}
