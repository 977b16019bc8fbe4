package consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Reads whether data collection is enabled by default, from the stored
 * preference or, failing that, from the manifest metadata.
 */
public final class ConsentState {

  private static final boolean DATA_COLLECTION_DEFAULT_ENABLED_DEFAULT = true;

  private static final String DATA_COLLECTION_DEFAULT_ENABLED_PREFS_KEY =
      "firebase_data_collection_default_enabled";


  public final Context context;


  /**
   * Flag, tracking whether data collection is enabled by default.
   */
  public final boolean dataCollectionEnabled;

  /**
   * ConsentState constructor.
   *
   * @param context Current app context.
   * @param persistenceKey Suffix of the preferences file name.
   */
  public ConsentState(Context context, final String persistenceKey) {
    // From API 24 (Android N) on, this uses device-protected storage, which is readable before the
    // user unlocks the device. It is a separate store from the normal credential-protected
    // preferences.
    this.context =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ? ContextCompat.createDeviceProtectedStorageContext(context)
            : context;

    // Read the stored value, falling back to the manifest metadata.
    this.dataCollectionEnabled = getDefaultEnabledValue(this.context, persistenceKey);
  }

  /**
   * Gets the consent representation.
   *
   * @param context Current app context.
   * @param persistenceKey Suffix of the preferences file name.
   * @return Consent.
   */
  private static boolean getDefaultEnabledValue(Context context, final String persistenceKey) {
    // Each persistenceKey gets its own file, so instances built with the same key read the same
    // stored value.
    final SharedPreferences prefs = context.getSharedPreferences(
        "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);

    // A stored preference always overrides the manifest entry. The true fallback never applies
    // because the key was just found.
    if (prefs.contains(DATA_COLLECTION_DEFAULT_ENABLED_PREFS_KEY)) {
      return prefs.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED_PREFS_KEY, true);
    } else {
      try {
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
          final ApplicationInfo applicationInfo =
              packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
          // metaData is null when the app declares no meta-data at all.
          if (applicationInfo != null && applicationInfo.metaData != null
              && applicationInfo.metaData.containsKey(
              DATA_COLLECTION_DEFAULT_ENABLED_PREFS_KEY)) {
            // Bundle.getBoolean returns false if the entry exists but is not a boolean.
            return applicationInfo.metaData.getBoolean(
                DATA_COLLECTION_DEFAULT_ENABLED_PREFS_KEY);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {

      }
    }

    // Reached when there is no stored value, no manifest entry, no PackageManager, or the package
    // lookup failed.
    return DATA_COLLECTION_DEFAULT_ENABLED_DEFAULT;
  }
}
