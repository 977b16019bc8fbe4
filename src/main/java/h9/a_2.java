package h9;

import Y8.i_2;
import Y8.r;
import Y8.y;

import Z8.b_2;

import app.reactive.util.g_2;
import app.reactive.util.m_2;

// c tells which of two variants this instance is; both handle events the same way.
public final class a_2 extends g_2 implements i_2, y {
    /**
     * Holds the upstream disposable stored in onSubscribe.
     */
    public Object d;
    public final int c;
    public a_2(r downstream, int variant) {
        super(downstream);
        this.c = variant;
    }

    @Override
    public final void dispose() {
        // Both branches dispose this and then the upstream.
        switch (c){
            default:{
                super.dispose();
                ((b_2) d).dispose();

            }
            return;
            case 0:super.dispose();
                ((b_2) this.d).dispose();

        }

    }

    @Override
    public void onComplete() {
        // Forwards only while no bit of 54 is set. lazySet(2) then blocks a second terminal event,
        // since 2 & 54 = 2.
        if ((this.get() & 54) == 0) {
            this.lazySet(2);
            this.a.onComplete();
        }

    }

    @Override
    public final void onError(Throwable e) {
       switch (c){
           default:
           if ((this.get() & 54) != 0) {
               // An error that arrives after termination goes to m_2.onError, not downstream.
               m_2.onError(e);
           } else {
               this.lazySet(2);
               this.a.onError(e);
           }
           return;

           case 0: if ((this.get() & 54) != 0) {
               m_2.onError(e);
           } else {
               this.lazySet(2);
               this.a.onError(e);
           }
       }


    }

    @Override
    public final void onSubscribe(b_2 disposable) {
        switch(c){
            default:{
                // Only when c9.b_2.f accepts the new disposable is it stored and this passed
                // downstream as the handle.
                if (c9.b_2.f((b_2) this.d, disposable)) {
                    this.d = disposable;
                    this.a.onSubscribe(this);
                }

            }

            return;

            case 0:if (c9.b_2.f((b_2) this.d, disposable)) {
                this.d = disposable;
                this.a.onSubscribe(this);
            }

        }


    }
}
