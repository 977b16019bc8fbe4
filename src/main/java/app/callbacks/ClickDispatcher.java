/*
 * Handles view clicks for many screens through one listener: the constructor's type picks the
 * action, and the target is cast to whatever that action needs. Some types forward the click to ad
 * library handlers, several open the subscription screen or an app store page, and others dismiss
 * dialogs. The two search-input types read the trimmed text of the dialog's field. One hands the
 * text to the dialog owner. The other validates a typed IPv4 address and then connects to a
 * matching discovered device, saves a new remote, or writes the IP into the stored remote both in
 * LitePal and in RemoteHolder.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import holder.RemoteHolder;

import com.applovin.impl.a1_2;
import com.applovin.impl.i1_2;
import com.applovin.impl.p1_2;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.O6_2;
import com.inmobi.media.k2_2;
import com.inmobi.media.o8_2;
import com.ixsavo.control.tv.universal.pro.R;
import com.ixsavo.control.tv.universal.pro.data.Remote;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.WifiSearchActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.FireTvActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.RokuActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdFullView2;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallPlaceHolder;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView2;
import com.ixsavo.control.tv.universal.pro.ui.view.ad.OurAdSmallView3;

import app.billing.check.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DialogCallback;
import app.dialogs.SearchInputDialog;
import app.dialogs.TipDialog;
import app.dialogs.WifiSearchDialog;
import app.firetv.AnimatedTransform;
import app.remote.control.RemoteManager;
import app.remote.launch.WifiConnectCallback;
import app.remote.launch.WifiConnectionListener;
import app.remote.launch.WifiDeviceItemClickListener;
import device.DiscoveredDevice;
import app.ui.AdOverlayHelper;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch; any value above 20 falls to the default, which expects an
     * OurAdSmallView3.
     */
    public final int type;
    /**
     * Its runtime class must match what the chosen branch casts it to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object obj = target;
        switch (type) {
            // Types 0 to 2 and 4 to 7 only forward the target and the clicked view to library
            // static handlers.
            case 0:
                a1_2.h((a1_2) obj, v);
                break;
            case 1:
                i1_2.a((i1_2) obj, v);
                break;
            case 2:
                p1_2.i((p1_2) obj, v);
                break;
            case 3: {
                // Passes the helper's own adData back into its click handler.
                AdOverlayHelper adOverlayHelper = (AdOverlayHelper) obj;
                adOverlayHelper.handleAdClick(adOverlayHelper.adData);
                break;
            }
            case 4:
                MaxNativeAdView.b((MaxNativeAd) obj, v);
                break;
            case 5:
                O6_2.a((O6_2) obj, v);
                break;
            case 6:
                k2_2.a((k2_2) obj, v);
                break;
            case 7:
                o8_2.a((o8_2) obj, v);
                break;
            // Type 8 only dismisses the target dialog.
            case 8: {
                int unset = IrRemoteActivity.UNSET_INT;
                ((Dialog) obj).dismiss();
                break;
            }
            case 9: {
                boolean pending = MainActivity.showIrTipPending;
                MainActivity mainActivity = (MainActivity) obj;
                // Each subscription branch records its entry point in the where_to_enter extra:
                // drawer from the main screen, remote_top from the four remote screens.
                Intent subIntent = new Intent(mainActivity, SubscribeActivity.class);
                subIntent.putExtra("where_to_enter", "drawer");
                mainActivity.startActivity(subIntent);
                break;
            }
            case 10: {
                int defaultValue = XmIrActivity.DEFAULT_VALUE;
                XmIrActivity xmIrActivity = (XmIrActivity) obj;
                // checkNotNullParameter throws if the activity is null, before any intent is
                // built.
                Intrinsics.checkNotNullParameter(xmIrActivity, "this$0");
                Intent subIntent = new Intent(xmIrActivity, SubscribeActivity.class);
                subIntent.putExtra("where_to_enter", "remote_top");
                xmIrActivity.startActivity(subIntent);
                break;
            }
            case 11: {
                int defaultValue = FireTvActivity.PERMISSION_REQUEST_CODE;
                FireTvActivity activity = (FireTvActivity) obj;
                // getClass() dereferences the activity, so a null target fails here with
                // NullPointerException.
                activity.getClass();
                Intent subIntent = new Intent(activity, SubscribeActivity.class);
                subIntent.putExtra("where_to_enter", "remote_top");
                activity.startActivity(subIntent);
                break;
            }
            case 12: {
                int defaultZero = RokuActivity.DEFAULT_ZERO;
                RokuActivity activity = (RokuActivity) obj;
                activity.getClass();
                Intent subIntent = new Intent(activity, SubscribeActivity.class);
                subIntent.putExtra("where_to_enter", "remote_top");
                activity.startActivity(subIntent);
                break;
            }
            case 13: {
                int defaultFlag = XMActivity.DEFAULT_FLAG;
                XMActivity xmActivity = (XMActivity) obj;
                Intrinsics.checkNotNullParameter(xmActivity, "this$0");
                Intent subIntent = new Intent(xmActivity, SubscribeActivity.class);
                subIntent.putExtra("where_to_enter", "remote_top");
                xmActivity.startActivity(subIntent);
                break;
            }
            case 14: {
                SearchInputDialog dialog = (SearchInputDialog) obj;
                // The owner is cast to DialogCallback, so this type only works for dialogs opened
                // with such an owner.
                DialogCallback owner = (DialogCallback) dialog.owner;
                if (owner != null) {
                    AppCompatEditText input = dialog.searchInput;
                    if (input.getText() != null) {
                        String code = input.getText().toString().trim();
                        // Blank input leaves through break before dismiss(), so the dialog stays
                        // open for another try; with no owner or null text the dialog is just
                        // dismissed.
                        if (code.isEmpty()) break;
                        owner.onTextEntered(code);
                    }
                }
                dialog.dismiss();
                break;
            }
            case 15: {
                SearchInputDialog dialog = (SearchInputDialog) obj;
                WifiDeviceItemClickListener listener = (WifiDeviceItemClickListener) dialog.owner;
                // Unlike type 14, a missing owner, null text or blank input returns silently, with
                // no toast and no dismiss.
                if (listener == null) break;
                
                AppCompatEditText input = dialog.searchInput;
                if (input.getText() == null) break;
                
                String text = input.getText().toString().trim();
                if (text.isEmpty()) break;

                // Accept only a dotted IPv4 address whose last part is not zero
                if (text.length() >= 7 && text.length() <= 15) {
                    // The 7 to 15 length bound spans x.x.x.x to xxx.xxx.xxx.xxx; with all four
                    // parts non-empty it also caps each part at 9 digits, so parseInt can't
                    // overflow. split drops trailing empty strings, so 1.2.3. gives 3 parts and
                    // fails the count, while 10..20.30 keeps its empty part and is rejected in the
                    // loop.
                    String[] split = text.split("\\.");
                    if (split.length == 4) {
                         boolean valid = true;
                         for (String s : split) {
                             // An empty part marks the address invalid; the digit scan then does
                             // nothing, and the range check is skipped because valid is already
                             // false.
                             if (s.isEmpty()) {
                                 valid = false;
                             }
                             for (char c : s.toCharArray()) {
                                 if (!Character.isDigit(c)) {
                                     valid = false; 
                                     break;
                                 }
                             }
                             if (valid && Integer.parseInt(s) > 255) valid = false;
                         }
                         if (valid && Integer.parseInt(split[3]) != 0) {
                             boolean isNewRemote = WifiSearchActivity.isNewRemote;
                             WifiSearchActivity activity = listener.activity;

                             // Clears the shared static reference to a previous SearchInputDialog.
                             if (SearchInputDialog.previous != null) {
                                 SearchInputDialog.previous = null;
                             }

                             // pendingCount is a shared static that encodes the brand for the
                             // branches below: roku 3, samsung 2, lg 1, any other brand 0; the
                             // match is exact and case-sensitive.
                             if ("roku".equals(activity.brandName)) WifiSearchActivity.pendingCount = 3;
                             else if ("samsung".equals(activity.brandName)) WifiSearchActivity.pendingCount = 2;
                             else if ("lg".equals(activity.brandName)) WifiSearchActivity.pendingCount = 1;
                             else WifiSearchActivity.pendingCount = 0;

                             boolean found = false;
                             List<DiscoveredDevice> targetList = new ArrayList<>();
                             // Devices already listed by the activity's adapter are copied so the
                             // typed IP can be matched against them.
                             if (activity.deviceAdapter != null) targetList.addAll(activity.deviceAdapter.getData());
                             
                             if (WifiSearchActivity.pendingCount == 3) {
                                 // Roku
                                  if (WifiSearchActivity.isNewRemote) {
                                       // Roku skips the device-list match: a new remote is saved
                                       // with type 3 and the typed IP, and an existing one just
                                       // gets its IP replaced.
                                       activity.saveRemoteAndConnect(3, "Roku", activity.brandName, "null", text);
                                  } else {
                                       Remote remote = RemoteHolder.getInstance().remote;
                                       // For an existing remote, updates the ip column of every
                                       // row whose remoteName matches, mirrors the IP into the
                                       // in-memory remote, then leaves the screen.
                                       ContentValues values = new ContentValues();
                                       values.put("ip", text);
                                       String[] args = {"remoteName=?", remote.getRemoteName()};
                                       LitePal.updateAll(Remote.class, values, args);
                                       RemoteHolder.getInstance().remote.setIp(text);
                                       activity.onBackPressed();
                                  }
                             } else if (WifiSearchActivity.pendingCount == 2) {
                                 // Samsung
                                 for (DiscoveredDevice item : targetList) {
                                     // Samsung: an IP that was already discovered connects through
                                     // AnimatedTransform with a WifiConnectionListener in mode 0.
                                     if (item.ip.equals(text)) {
                                         found = true;
                                          if (!item.ip.isEmpty()) {
                                            AnimatedTransform.getInstance().connect(item, new WifiConnectionListener(activity, item, 0));
                                         }
                                         break;
                                     }
                                 }
                                 // A match leaves the switch here, so neither a save nor the toast
                                 // runs.
                                 if (found) break;
                                 
                                  if (WifiSearchActivity.isNewRemote) {
                                     activity.saveRemoteAndConnect(2, "Samsung", activity.brandName, "null", text);
                                  } else {
                                        Remote remote = RemoteHolder.getInstance().remote;
                                        ContentValues values = new ContentValues();
                                        values.put("ip", text);
                                        String[] args = {"remoteName=?", remote.getRemoteName()};
                                        LitePal.updateAll(Remote.class, values, args);
                                        RemoteHolder.getInstance().remote.setIp(text);
                                        activity.onBackPressed();
                                  }

                             } else {
                                  // General
                                  for(DiscoveredDevice item : targetList) {
                                      // Other brands connect through the activity's own
                                      // connectDevice when the IP matches a discovered device.
                                      if(item.ip.equals(text)) {
                                          found = true;
                                          activity.connectDevice(item);
                                          break;
                                      }
                                  }
                                  if(found) break;

                                 if (WifiSearchActivity.isNewRemote) {
                                     // A new LG remote is saved with type 1 and the name Lg; any
                                     // other brand uses type 0 with its brand name as the display
                                     // name.
                                     if(WifiSearchActivity.pendingCount == 1) activity.saveRemoteAndConnect(1, "Lg", activity.brandName, "null", text);
                                     else activity.saveRemoteAndConnect(0, activity.brandName, activity.brandName, "null", text);
                                 } else {
                                       Remote remote = RemoteHolder.getInstance().remote;
                                       ContentValues values = new ContentValues();
                                       values.put("ip", text);
                                       String[] args = {"remoteName=?", remote.getRemoteName()};
                                       LitePal.updateAll(Remote.class, values, args);
                                       RemoteHolder.getInstance().remote.setIp(text);
                                       activity.onBackPressed();
                                 }
                             }
                             
                             // Ends the valid-address path, so the toast below is reached only by
                             // malformed input.
                             break;
                         }
                    }
                }
                // Reached by an address that fails the length, part count, digit, range or
                // last-part checks.
                Toast.makeText(dialog.getContext(), R.string.input_valid_ip, Toast.LENGTH_SHORT).show();
                break;
            }
            case 16: {
                WifiSearchDialog dialog = (WifiSearchDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Back (key code 4) is sent only when already connected. The dialog is dismissed either way.
                if (RemoteManager.getInstance().isConnected()) {
                    RemoteManager.getInstance().sendKey(4);
                }
                dialog.dismiss();
                break;
            }
            case 17: {
                TipDialog dialog = (TipDialog) obj;
                // The tip dialog carries the WifiConnectCallback holding the activity and the
                // chosen device; getClass() below fails fast if it is null.
                WifiConnectCallback data = (WifiConnectCallback) dialog.data;
                data.getClass();
                boolean isNewRemote = WifiSearchActivity.isNewRemote;
                WifiSearchActivity activity = data.activity;
                DiscoveredDevice item = data.item;
                // A new remote is saved as Samsung type 2 with the device's discovered name and
                // IP.
                if (isNewRemote) {
                    activity.saveRemoteAndConnect(2, "Samsung", activity.brandName, item.name, item.ip);
                } else {
                    activity.getClass();
                    // Otherwise the AnimatedTransform connection is released before the stored
                    // remote's IP is replaced; unlike type 15, a missing remote only skips the
                    // database write.
                    AnimatedTransform.getInstance().release();
                    Remote remote = RemoteHolder.getInstance().remote;
                    if (remote != null) {
                        ContentValues values = new ContentValues();
                        values.put("ip", item.ip);
                        String[] args = {"remoteName=?", remote.getRemoteName()};
                        LitePal.updateAll(Remote.class, values, args);
                        RemoteHolder.getInstance().remote.setIp(item.ip);
                    }
                    activity.onBackPressed();
                }
                // The tip dialog is dismissed on both paths.
                dialog.dismiss();
                break;
            }
            case 18: {
                int defaultKind = OurAdFullView2.DEFAULT_KIND;
                OurAdFullView2 ourAdFullView2 = (OurAdFullView2) obj;
                // Each in-house ad view opens the store page for its packageName; its context must
                // be an Activity, or the cast throws ClassCastException.
                AppUtils.openAppStore((Activity) ourAdFullView2.getContext(), ourAdFullView2.packageName);
                break;
            }
            case 19: {
                int defaultKind = OurAdSmallPlaceHolder.DEFAULT_KIND;
                OurAdSmallPlaceHolder ourAdSmallPlaceHolder = (OurAdSmallPlaceHolder) obj;
                AppUtils.openAppStore((Activity) ourAdSmallPlaceHolder.getContext(), ourAdSmallPlaceHolder.packageName);
                break;
            }
            case 20: {
                int defaultKind = OurAdSmallView2.DEFAULT_KIND;
                OurAdSmallView2 ourAdSmallView2 = (OurAdSmallView2) obj;
                AppUtils.openAppStore((Activity) ourAdSmallView2.getContext(), ourAdSmallView2.packageName);
                break;
            }
            default: {
                int defaultKind = OurAdSmallView3.DEFAULT_KIND;
                OurAdSmallView3 ourAdSmallView3 = (OurAdSmallView3) obj;
                AppUtils.openAppStore((Activity) ourAdSmallView3.getContext(), ourAdSmallView3.packageName);
                break;
            }
        }
    }
}
