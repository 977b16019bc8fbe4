/*
 * Immutable holder of a single ObservableSource.
 */
package reactive;

import io.reactivex.ObservableSource;

/**
 * The RxJava source that TaskRunnable's default case subscribes its observer to.
 */
public final class SourceSubscription {
    public final ObservableSource source;

    public SourceSubscription(ObservableSource source) {
        this.source = source;
    }
}
