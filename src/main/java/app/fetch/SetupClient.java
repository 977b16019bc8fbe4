/*
 * The constructor chosen sets the role. Built with a BrandTestActivity, it feeds the file scan's
 * result into that screen. Built without one, it acts as the setup service connection, where
 * binder is filled in later and every service call throws at once. The activity side shares state
 * only through the activity's fields and its handler, so the list and index are set before the
 * handler is woken.
 */
package app.fetch;

import android.os.RemoteException;

import com.ixsavo.control.tv.universal.pro.ui.activity.BrandTestActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.UiTaskRunnable;

import java.util.ArrayList;

import app.files.FileScanCallback;
import app.remote2.CallbackStub;

/**
 * Receives the code files that StringUtils.fetch found for BrandTestActivity: one test page per
 * file, built by the activity's handler (message 2). No file shows the load failure.
 *
 * The no-arg constructor gives the ISetup role: a client of the QuickSet setup service, whose raw
 * binder ServiceLink stores in binder. The service's transaction codes for these calls are not in
 * the code, so each call fails with a RemoteException and callers take their failure path.
 */
public final class SetupClient implements FileScanCallback {
    public final BrandTestActivity activity;
    public Object binder;

    public SetupClient(BrandTestActivity activity) {
        this.activity = activity;
    }

    public SetupClient() {
        this.activity = null;
    }

    public long getLastId() throws RemoteException {
        throw unavailable();
    }

    public int getResult() throws RemoteException {
        throw unavailable();
    }

    public boolean verifyToken(String token) throws RemoteException {
        throw unavailable();
    }

    public void registerSetupCallback(CallbackStub callback) throws RemoteException {
        throw unavailable();
    }

    public void registerReadyCallback(CallbackStub callback) throws RemoteException {
        throw unavailable();
    }

    public void removeCallback(CallbackStub callback) throws RemoteException {
        throw unavailable();
    }

    /**
     * The message tells an unbound client apart from a bound one; callers get the exception, never
     * a value.
     */
    private RemoteException unavailable() {
        return new RemoteException(binder == null ? "ISetup not bound" : "ISetup call not available");
    }

    @Override
    public void onFilesFound(ArrayList files) {
        BrandTestActivity activity = this.activity;
        // The old keys are replaced rather than added to, and the index restarts at 0, so message
        // 2 starts from the first found file.
        activity.testKeys.clear();
        activity.testKeys.addAll(files);
        activity.currentIndex = 0;
        activity.isLoading = true;
        activity.handler.sendEmptyMessage(2);
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new UiTaskRunnable(activity, 1));
    }
}
