/*
 * IInterface whose asBinder always returns null, so no binder backs it.
 */
package app.remote2;

import android.os.IBinder;
import android.os.IInterface;

public final class NullBinder implements IInterface {

    public final IBinder asBinder() {
        return null;
    }

}
