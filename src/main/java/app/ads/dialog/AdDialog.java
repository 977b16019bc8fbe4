/*
 * A Dialog whose behaviour depends on mode. Modes 0 and 1 build the ad loading and closable
 * dialogs from the global ads config in onCreate, first switching the window to a full-screen
 * layout when the config asks for it. Mode 2 is a permission prompt whose content, width and click
 * listeners are set up in its constructor, and whose show() also logs an analytics event.
 */
package app.ads.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.AndroidTvActivity;

import ads2.AdsManager;

import app.dialogs.PermissionClickListener;

import app.misc.MultiCallback;

import app.ads.flow.AdDialogHost;

import analytics.Analytics;

import app.windowcompat.PlatformCompat;

public final class AdDialog extends Dialog {
	public static final int INITIAL_MODE = 0;
	public final int mode;
	public final Object owner;

	public void onCreate(Bundle savedInstanceState) {
		switch (mode) {
			case 0:
				MultiCallback multiCallback = (MultiCallback) owner;
				((AdController) multiCallback.target).getClass();
				AdsManager adsManager = AdsManager.INSTANCE;
				// Window setup runs only when layoutMode is -1, and it must come before
				// super.onCreate and setContentView, since a window feature cannot be requested
				// after content is added.
				if (adsManager.getConfig().layoutMode == -1) {
					Window window = getWindow();
					if (window != null) {
						requestWindowFeature(1);
						WindowManager.LayoutParams attributes = window.getAttributes();
						attributes.width = -1;
						attributes.height = -1;
						attributes.gravity = 17;
						window.setAttributes(attributes);
						window.setGravity(17);
						window.getDecorView().setSystemUiVisibility(3334);
						window.addFlags(-2080374784);
						// The extra decor-fits call is applied only on API 30 and above.
						if (Build.VERSION.SDK_INT >= 30) {
							PlatformCompat.setDecorFitsWindow(window);
						}
						window.setStatusBarColor(0);
					}
				}
				super.onCreate(savedInstanceState);
				((AdController) multiCallback.target).getClass();
				setContentView(adsManager.getConfig().loadingLayoutId);
				// The loading dialog cannot be dismissed by back or an outside touch; the closable
				// layout in mode 1 allows both.
				setCanceledOnTouchOutside(false);
				setCancelable(false);
				return;
			case 1:
				MultiCallback multiCallback2 = (MultiCallback) owner;
				((AdController) multiCallback2.target).getClass();
				AdsManager adsManager2 = AdsManager.INSTANCE;
				if (adsManager2.getConfig().layoutMode == -1) {
					Window window2 = getWindow();
					if (window2 != null) {
						requestWindowFeature(1);
						WindowManager.LayoutParams attributes2 = window2.getAttributes();
						attributes2.width = -1;
						attributes2.height = -1;
						attributes2.gravity = 17;
						window2.setAttributes(attributes2);
						window2.setGravity(17);
						window2.getDecorView().setSystemUiVisibility(3334);
						window2.addFlags(-2080374784);
						if (Build.VERSION.SDK_INT >= 30) {
							PlatformCompat.setDecorFitsWindow(window2);
						}
						window2.setStatusBarColor(0);
					}
				}
				super.onCreate(savedInstanceState);
				((AdController) multiCallback2.target).getClass();
				setContentView(adsManager2.getConfig().closableLayoutId);
				setCanceledOnTouchOutside(true);
				setCancelable(true);
				return;
			// Any other mode, including 2, only runs the base onCreate, because mode 2 already set
			// its content in the constructor.
			default:
				super.onCreate(savedInstanceState);
				return;
		}
	}

	/**
	 * Used for modes 0 and 1; host becomes owner, which onCreate reads as a MultiCallback whose
	 * target is an AdController.
	 */
	public AdDialog(AdDialogHost host, Context context, int theme, int i) {
		super(context, theme);
		this.mode = i;
		this.owner = host;
	}

	public void show() {
		switch (mode) {
			case 2:
				super.show();
				// Only the permission dialog reports that it was shown; other modes just show.
				Analytics.logEvent("google_ui_voice_permission", "show");
				return;
			default:
				super.show();
				return;
		}
	}

	public AdDialog(AndroidTvActivity activity) {
		super(activity);
		this.mode = 2;
		this.owner = activity;
		WindowManager.LayoutParams attributes;
		setContentView(R.layout.dialog_permission);
		Window window = getWindow();
		if (window != null) {
			attributes = window.getAttributes();
		} else {
			attributes = null;
		}
		// If there is no window, attributes stays null and no size is applied.
		if (attributes != null) {
			// Width is a fixed fraction of the full display width from system resources, e.g. a
			// 1080 px display gives (int)(1080 * 0.7777778) = 840 px; height is left as the window
			// had it.
			attributes.width = (int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) * 0.7777778f);
		}
		Window window2 = getWindow();
		if (window2 != null) {
			window2.setAttributes(attributes);
		}
		Window window3 = getWindow();
		if (window3 != null) {
			window3.setBackgroundDrawableResource(17170445);
		}
		ImageView imageView = (ImageView) findViewById(R.id.ivClose);
		// Both views are optional in the layout, and a missing one simply gets no listener; the
		// close icon and the allow text get PermissionClickListener with selectors 0 and 1.
		if (imageView != null) {
			imageView.setOnClickListener(new PermissionClickListener(this, 0));
		}
		TextView textView = (TextView) findViewById(R.id.tvAllow);
		if (textView != null) {
			textView.setOnClickListener(new PermissionClickListener(this, 1));
		}
	}
}
