/*
 * Supplies the system vibrator service for VibrationHelper's lazy field, read from
 * AppUtils.getApplication(). It returns null when the service is missing, is not a Vibrator, or
 * the lookup throws.
 */
package app.remote.keys;

import android.os.Vibrator;

import app.billing.check.AppUtils;
import com.ixsavo.control.tv.universal.pro.MyApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VibratorSupplier extends Lambda implements Function0 {
    public static final VibratorSupplier INSTANCE = new VibratorSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            MyApplication myApplication = MyApplication.instance;
            Object systemService = AppUtils.getApplication().getSystemService("vibrator");
            if (systemService instanceof Vibrator) {
                return (Vibrator) systemService;
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Arity 0 matches invoke, which takes no arguments; INSTANCE is the only instance created
     * here.
     */
    public VibratorSupplier(int arity) {
        super(arity);
    }
}
