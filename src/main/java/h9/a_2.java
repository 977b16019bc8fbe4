/*
 * Observer that takes one Maybe or Single result and hands it to an Observer, acting itself as the
 * downstream's Disposable. onSubscribe keeps the upstream Disposable in d, and dispose cancels
 * both the base and d. onSuccess passes the value to the DeferredScalarDisposable base through
 * complete. Terminal calls check the state against mask 54 and set it to 2 before signalling
 * downstream.
 */
package h9;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;
import io.reactivex.plugins.RxJavaPlugins;

// c tells which of two variants this instance is; both handle events the same way.
public final class a_2 extends DeferredScalarDisposable implements MaybeObserver, SingleObserver {
    public Object d;
    public final int c;
    public a_2(Observer downstream, int variant) {
        super(downstream);
        this.c = variant;
    }

    @Override
    public final void dispose() {
        switch (c){
            default:{
                super.dispose();
                ((Disposable) d).dispose();

            }
            return;
            case 0:super.dispose();
                ((Disposable) this.d).dispose();

        }

    }

    @Override
    public void onComplete() {
        // Before any terminal signal no bit of 54 is set. Once lazySet(2) runs, 2 & 54 = 2, so a
        // second onComplete is dropped and a later onError goes to RxJavaPlugins instead of
        // downstream.
        if ((this.get() & 54) == 0) {
            this.lazySet(2);
            this.downstream.onComplete();
        }

    }

    @Override
    public final void onError(Throwable e) {
       switch (c){
           default:
           if ((this.get() & 54) != 0) {
               // An error that arrives after termination goes to RxJavaPlugins.onError, not downstream.
               RxJavaPlugins.onError(e);
           } else {
               this.lazySet(2);
               this.downstream.onError(e);
           }
           return;

           case 0: if ((this.get() & 54) != 0) {
               RxJavaPlugins.onError(e);
           } else {
               this.lazySet(2);
               this.downstream.onError(e);
           }
       }


    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch(c){
            default:{
                // Only when DisposableHelper.validate accepts the new disposable is it stored and this passed
                // downstream as the handle.
                if (DisposableHelper.validate((Disposable) this.d, disposable)) {
                    this.d = disposable;
                    // Passing this instead of the upstream disposable makes downstream disposal go
                    // through dispose here, which also cancels d.
                    this.downstream.onSubscribe(this);
                }

            }

            return;

            case 0:if (DisposableHelper.validate((Disposable) this.d, disposable)) {
                this.d = disposable;
                this.downstream.onSubscribe(this);
            }

        }


    }

    @Override
    public void onSuccess(Object value) {
        // The base class complete delivers the value downstream.
        complete(value);
    }
}
