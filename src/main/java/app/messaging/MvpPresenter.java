/*
 * getPrice only launches work and returns at once; the coroutine, run on the lazily created main
 * scope, delivers the price to the view later.
 */
package app.messaging;

import android.app.Activity;

import app.fetch.ResourceWrapper;

import billing.pay.SubDataCoroutine;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import product.SkuDetail;

/**
 * Presenter of the subscribe screen. It holds its view only through a SoftReference and runs its
 * work on a main-thread scope that the screen cancels on destroy.
 */
public class MvpPresenter {
    /**
     * A soft reference lets the view be collected under memory pressure, so anything reading it
     * must expect null.
     */
    public SoftReference viewRef;
    /**
     * The scope is created on first use, so a presenter whose getPrice is never called creates no
     * scope to cancel.
     */
    public final Lazy<CoroutineScope> scope = LazyKt.lazy(CoroutineScopeKt::MainScope);
    /** The offers of the weekly plan that the store reported. */
    public final ArrayList<SkuDetail> items = new ArrayList<>();
    /** A free 3-day trial offer is among them: the screen shows the trial wording. */
    public boolean vipFound;

    /**
     * Asks the billing for the weekly plan's offers; the view's updatePrice receives the price.
     * Without any offer the screen keeps its fixed starting text.
     */
    public final void getPrice(Activity activity) {
        BuildersKt.launch(scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SubDataCoroutine(new ResourceWrapper(this, 15), null));
    }
}
