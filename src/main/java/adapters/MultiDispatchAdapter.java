/*
 * One class stands in for many small callbacks: each instance carries an integer kind, and the
 * interface method being called decides which body runs. The methods apply, create,
 * onApplyWindowInsets and onChanged then switch on kind, and each sends unlisted kinds to its
 * default branch. So a kind meant for some other interface still produces a result in these
 * methods. The remaining methods ignore kind and either forward to a fixed static helper, return a
 * constant, or do nothing.
 */
package adapters;

import app.billing.BillingResult;
import app.billing.PurchasesListener;

import adcore.Scope;

import remote.DispatchRunnable;

import app.messaging.ComponentRegistry;

import app.fire.FireCacheManager;

import android.database.Cursor;
import android.text.Editable;
import android.util.Base64;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.model.WorkSpec;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.y4;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.protobuf.Internal;
import com.inmobi.media.Y9_2;
import com.ixsavo.control.android.polo.wire.protobuf.PoloProto;
import com.ixsavo.control.tv.universal.pro.MyApplication;
import com.ixsavo.control.tv.universal.pro.mvp.sub.SubscribeActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.XmIrActivity;
import com.ixsavo.control.tv.universal.pro.ui.activity.wifi.XMActivity;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.aldenex.fire.control.common.FireNetManager;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import store.StoreFunction;

import service.ServiceListener;
import service.ObjectStreams;

import app.lifecycle.UsbControlHub;

import firetv.BrandTestHandler;

import audiostream.AudioStreamer;

import app.fire.FlagCallback;

import app.billing.check.AppUtils;

import com.google.android.datatransport.Priority;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import components.ComponentFactory;

import adcore.ScopeCallback;

public final class MultiDispatchAdapter implements Function, SuccessContinuation, Internal.EnumLiteMap, IInvocationCallbackInvoker, FlagCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, FireNetManager.IInitOkListener, OnApplyWindowInsetsListener, PurchasesListener, TextInputLayout.LengthCounter, ComponentFactory, StoreFunction, ServiceListener, ScopeCallback, TransportScheduleCallback, SQLiteEventStore.Function {

    // Selects which of the bundled callback bodies this instance runs.
    public final int kind;

    public MultiDispatchAdapter(int i) {
        this.kind = i;
    }

    private final void handleFlag(boolean z) {
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public void onScopeReady(Scope scope) {
    }

    /**
     * Kinds 0, 3 and 6 forward to fixed converters. Every other kind, including kinds meant for
     * other interfaces, reads the argument as a Cursor of transport-context rows.
     */
    @Override
    public Object apply(Object obj) {
        byte[] extras;
        switch (kind) {
            case 0:
                return com.applovin.impl.sdk.ad.b_2.z((y4) obj);
            case 3:
                return AppLovinNativeAdImpl.u((y4) obj);
            case 6:
                return WorkSpec.WORK_INFO_MAPPER.apply((List) obj);
            default:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Walks rows from the cursor's current position to the end. Column 1 is the
                // backend name, column 2 the priority number and column 3 optional Base64 extras,
                // and column 0 is never read.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    // A null backend name aborts the whole read with NullPointerException, and
                    // rows already collected are dropped with it.
                    if (string != null) {
                        Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
                        String string2 = cursor.getString(3);
                        if (string2 == null) {
                            extras = null;
                        } else {
                            // Flag 0 is Base64.DEFAULT, and decode throws IllegalArgumentException
                            // on malformed text.
                            extras = Base64.decode(string2, 0);
                        }
                        arrayList.add(new TransportContext(string, extras, priority));
                    } else {
                        throw new NullPointerException("Null backendName");
                    }
                }
                // A cursor with no rows left yields an empty list, not null.
                return arrayList;
        }
    }

    /**
     * Ignores kind: only absolute corner sizes are wrapped so they are clamped, while relative and
     * other sizes pass through unchanged.
     */
    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    /**
     * Kind 23 delegates to AbtRegistrar.a, kinds 27 and 28 take the executors held in fields a and
     * c, and any other kind takes field b.
     */
    @Override
    public Object create(ComponentRegistry componentRegistry) {
        switch (kind) {
            case 23:
                return AbtRegistrar.a(componentRegistry);
            case 27:
                Object obj = ExecutorsRegistrar.a.get();
                return (ScheduledExecutorService) obj;
            case 28:
                Object obj2 = ExecutorsRegistrar.c.get();
                return (ScheduledExecutorService) obj2;
            default:
                Object obj3 = ExecutorsRegistrar.b.get();
                return (ScheduledExecutorService) obj3;
        }
    }

    @Override
    public int countLength(Editable editable) {
        // A null editable counts as length 0 instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public void onPurchasesResponse(BillingResult billingResult, List list) {
        Y9_2.a(billingResult, list);
    }

    /**
     * The generated forNumber returns null for a number with no matching EncodingType constant.
     */
    @Override
    public Internal.EnumLite findValueByNumber(int i) {
        return PoloProto.Options.Encoding.EncodingType.forNumber(i);
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Each branch replaces the view's padding to keep content clear of system UI. It returns the
     * insets unconsumed, so they still reach the child views.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat windowInsetsCompat2 = windowInsetsCompat;
        switch (this.kind) {
            case 13:
                String str = SubscribeActivity.Companion.getWhereToEnter();
                // Kind 13 pads only the bottom, by the navigation bar height; for example, a 48 px
                // bar gives padding 0, 0, 0, 48, and any earlier top or side padding is cleared.
                Insets insets2 = windowInsetsCompat2.getInsets(WindowInsetsCompat.Type.navigationBars());
                view.setPadding(0, 0, 0, insets2.bottom);
                return windowInsetsCompat2;
            case 17:
                int i = XmIrActivity.DEFAULT_VALUE;
                // Kind 17 pads top and bottom by the system bars, which combine the status and
                // navigation bars, and resets left and right to 0.
                Insets insets3 = windowInsetsCompat2.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(0, insets3.top, 0, insets3.bottom);
                return windowInsetsCompat2;
            default:
                int i2 = XMActivity.DEFAULT_FLAG;
                // Same padding rule as kind 17, applied to every other kind.
                Insets insets4 = windowInsetsCompat2.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(0, insets4.top, 0, insets4.bottom);
                return windowInsetsCompat2;
        }
    }

    @Override
    public void onInitOk() {
        MyApplication application = MyApplication.instance;
        FireCacheManager.getInstance(AppUtils.getApplication()).fetchDeviceInfo(new UsbControlHub(10));
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return ObjectStreams.open(inputStream);
    }

    @Override
    public void onChanged(boolean z) {
        // Kinds 7 and 9 ignore the flag. Kind 11 schedules a DispatchRunnable on the main thread,
        // and any other kind hands the flag to a BrandTestHandler run on the main thread.
        switch (this.kind) {
            case 7:
                AudioStreamer instance = AudioStreamer.instance;
                return;
            case 9:
                return;
            case 11:
                if (z) {
                    // The delay is in milliseconds, so true waits half a second before
                    // DispatchRunnable kind 5 runs, while false submits kind 6 with no delay.
                    AppUtils.getMainHandler().postDelayed(new DispatchRunnable(5), 500);
                    return;
                }
                AppUtils.runOnMainThread(new DispatchRunnable(6));
                return;
            default:
                AppUtils.runOnMainThread(new BrandTestHandler(z, 0));
                return;
        }
    }

    /**
     * Ignores the previous result and returns an already completed task holding null, so the
     * continuation chain proceeds at once.
     */
    @Override
    public Task then(Object obj) {
        return Tasks.forResult((Void) null);
    }

    /** Kind 15 is the callback of a datatransport send, which ignores whether scheduling worked. */
    @Override
    public void onSchedule(Exception error) {
    }
}
