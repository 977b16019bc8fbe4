/*
 * Two binary fold functions for coroutine contexts, selected by kind. Kind 0 (TO_STRING) builds a
 * readable, comma-separated list of elements. Any other kind (INSTANCE) adds one element to an
 * accumulated context. Both take the accumulator first and the element second.
 */
package kotlin.coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFoldOperation
        extends Lambda
        implements Function2 {
    /**
     * Arity 2 for the Lambda base; kind 0 selects string joining.
     */
    public static final ContextFoldOperation TO_STRING = new ContextFoldOperation(2, 0);
    /**
     * Kind 1 selects the element-adding step in invoke.
     */
    public static final ContextFoldOperation INSTANCE = new ContextFoldOperation(2, 1);
    public final int kind;

    public ContextFoldOperation(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                // joins the element descriptions with ", "
                String acc = (String) first;
                ContextElement element = (ContextElement) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Example: acc "" with element A gives "A", then acc "A" with element B gives "A,
                // B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                // adds the element, keeping the interceptor last
                CoroutineContext acc = (CoroutineContext) first;
                ContextElement element = (ContextElement) second;
                CoroutineContext element2 = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Removing the element's key first makes a new element replace an old one with the
                // same key instead of appearing twice.
                CoroutineContext combined = acc.minusKey(element.getKey());
                EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is returned.
                if (combined != INSTANCE) {
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor)combined.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor present, the element is simply combined with the
                        // rest.
                        element2 = new CombinedContext(element, combined);
                    } else {
                        // An interceptor is pulled out and placed in the outermost
                        // CombinedContext. Example: acc holding a Job and an interceptor, plus a
                        // Name, gives left = Job and CombinedContext(interceptor,
                        // CombinedContext(Name, Job)); acc holding only the interceptor gives
                        // CombinedContext(interceptor, Name).
                        CoroutineContext left = combined.minusKey(interceptorKey);
                        if (left == INSTANCE) {
                            element2 = new CombinedContext(interceptor, element2);
                        } else {
                            element2 = new CombinedContext(interceptor, new CombinedContext(element, left));
                        }
                    }
                }

                return element2;
            }
        }
    }
}
