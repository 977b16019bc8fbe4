/*
 * Function object shared through INSTANCE that returns the application's vibrator service. It
 * returns null when getSystemService gives anything that is not a Vibrator, including null. Each
 * invoke asks again and caches nothing.
 */
package app.ui2;

import android.content.Context;
import android.os.Vibrator;

import com.ixsavo.control.tv.universal.pro.MyApplication;

import app.billing.check.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VibratorProvider extends Lambda implements Function0 {
    public static final VibratorProvider INSTANCE = new VibratorProvider(0);

    public VibratorProvider(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        MyApplication context = MyApplication.instance;
        Object service = AppUtils.getApplication()
                .getSystemService(Context.VIBRATOR_SERVICE);

        return service instanceof Vibrator ? (Vibrator) service : null;
    }
}
