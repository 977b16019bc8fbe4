/*
 * Small static wrappers for newer platform calls: empty package-info flags, a typed read of one
 * parcelable intent extra, and registering a back callback at priority 0.
 */
package app.compat.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.Z5_2;

public abstract class CompatHelpers {
	public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
		return PackageManager.PackageInfoFlags.of(0L);
	}

	public static Object getTelemetryControlInfo(Intent i) {
		// Returns null when the intent has no such extra.
		return i.getParcelableExtra("lpTelemetryControlInfo", Z5_2.class);
	}

	public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
		dispatcher.registerOnBackInvokedCallback(0, callback);
	}
}
