/*
 * Guards a delegate continuation so it is resumed at most once. A result that arrives before the
 * caller checks is returned directly instead of being forwarded. The result field starts UNDECIDED
 * and either takes a value directly, when resumeWith comes first, or becomes COROUTINE_SUSPENDED,
 * when getOrThrowResult comes first. In the second case a later resumeWith moves it to RESUMED and
 * forwards to the delegate. Every transition is a compare-and-set through RESULT_UPDATER, so the
 * two calls may race from different threads.
 */
package kotlin.coroutines.context;

import frames.StackFrame;

import kotlin.Result.Failure;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation2, StackFrame {
    /**
     * Atomic updater for result; the name string must match the field, and the field must stay
     * volatile for newUpdater to accept it.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;

    public final Continuation2 delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED, or the value passed to resumeWith, which may
     * be a Failure.
     */
    private volatile Object result;

    static {
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class,
                "result");
    }

    public SafeContinuation(Continuation2 delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = undecided;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation2 caller = this.delegate;
        // Exposes the delegate as the caller frame only when it is itself a StackFrame, and null
        // otherwise.
        return caller instanceof StackFrame ? (StackFrame)caller : null;
    }

    /**
     * Marks the continuation as suspended if no result arrived yet; otherwise returns the result
     * or rethrows its failure.
     */
    public final Object getOrThrowResult() {
        Object current = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        // Example: with result still UNDECIDED, the CAS sets COROUTINE_SUSPENDED and the caller is
        // told to suspend, so a later resumeWith goes to the delegate.
        if (current == undecided) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (RESULT_UPDATER.compareAndSet(this, undecided, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (RESULT_UPDATER.get(this) == undecided);
            current = this.result;
        }
        // RESUMED means the value was already handed to the delegate, so the caller is again told
        // the coroutine is suspended.
        if (current == CoroutineSingletons.RESUMED) {
            current = CoroutineSingletons.COROUTINE_SUSPENDED;
        } else if (current instanceof Failure) {
            // A Failure result is rethrown as its exception without being wrapped, checked
            // exceptions included.
            throw sneakyThrow(((Failure)current).exception);
        }
        return current;
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // When resumeWith arrives first, the value is stored so getOrThrowResult returns it
            // directly; if the CAS loses a race, continue re-reads the new state.
            if (current == undecided) {
                do {
                    if (RESULT_UPDATER.compareAndSet(this, undecided, result)) {
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == undecided);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A stored value or RESUMED means a second resume, which is rejected.
            if (current != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // Only the thread that wins the SUSPENDED-to-RESUMED swap forwards the result, so
                // the delegate is resumed at most once.
                if (RESULT_UPDATER.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } while (RESULT_UPDATER.get(this) == suspended);
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    /**
     * Throws any Throwable unchecked because the cast to the erased T is not checked at runtime;
     * the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
