/*
 * Immutable pairing, so whoever delivers to the observer can also dispose of that same
 * subscription.
 */
package reactive;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An RxJava observer together with the disposable of its subscription; TaskRunnable cases 27 and
 * 28 deliver an error (then dispose) or a value to it.
 */
public final class ObserverChannel {
    public final Observer observer;
    public final Disposable disposable;

    public ObserverChannel(Observer observer, Disposable disposable) {
        this.observer = observer;
        this.disposable = disposable;
    }
}
