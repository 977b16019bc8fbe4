/*
 * Static wrappers that each forward one call to an Android framework method. They cover text
 * layout break strategy, a permission check, UsbManager lookup, layer insets, media URI and print
 * duplex mode. The three activity-typed lookups do the same as getUsbManager, since each is called
 * on a Context.
 */
package app.usb;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.hardware.usb.UsbManager;
import android.media.MediaDescription;
import android.net.Uri;
import android.print.PrintAttributes;
import android.text.StaticLayout;

import com.ixsavo.control.tv.universal.pro.ui.activity.IrRemoteActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.MainActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UniIrActivity;

public  abstract class SystemServiceHelper {
    public  static void setBreakStrategy(StaticLayout.Builder b,int type ){
        b.setBreakStrategy(type);
    }
    public static int checkMediaLocationPermission(Context context){
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the media location
        // permission.
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }
    public  static Object getUsbManager(Context context){
        // Returns the system UsbManager, or null where the device offers no USB service, and
        // UsbReceiver checks for that null.
        return context.getSystemService(UsbManager.class);
    }
    public  static Object getUsbManagerFromIrRemote(IrRemoteActivity context){
        return context.getSystemService(UsbManager.class);
    }
    public  static Object getUsbManagerFromMain(MainActivity context){
        return context.getSystemService(UsbManager.class);
    }
    public  static Object getUsbManagerFromUniIr(UniIrActivity context){
        return context.getSystemService(UsbManager.class);
    }
    // Sets the top inset of the layer at index 1.
    public  static void setLayerInsetTop(LayerDrawable layerDrawable,int top){
        layerDrawable.setLayerInsetTop(1,top);
    }
    public  static void setMediaUri(MediaDescription.Builder media, Uri uri){
        media.setMediaUri(uri);
    }
    public static void setDuplexMode(PrintAttributes.Builder builder,int mode ){
        builder.setDuplexMode(mode);
    }
}
