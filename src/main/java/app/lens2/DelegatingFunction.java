/*
 * Adapts one ExtensionCallback to both IoFunction and ItemPredicate. classId, fixed at
 * construction, selects which null checks run and how the argument reaches the callback.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingFunction implements IoFunction, ItemPredicate {
    /**
     * Selects the branch in apply2 and test; it is set only in the constructor.
     */
    public final int classId;
    public final ExtensionCallback delegate;

    // Every variant forwards the value to the wrapped callback; only the checked names differ.
    @Override
    public final Object apply2(Object obj) {
        switch (this.classId) {
            case 20:
                // Kind 20 also rejects a null argument; kind 22 and the default check only the
                // callback.
                Intrinsics.checkNotNullParameter(this.delegate, "$actionsToResult");
                Intrinsics.checkNotNullParameter(obj, "actions");
                return this.delegate.invoke(obj);
            case 22:
                Intrinsics.checkNotNullParameter(this.delegate, "$provider");
                return this.delegate.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(this.delegate, "");
                return this.delegate.invoke(obj);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.classId) {
            case 12: {
                // Kind 12 needs a kotlin.Pair and tests only its first element; the callback's
                // result is cast to Boolean and unboxed, so a null or non-Boolean result fails.
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(this.delegate, "$filterFunc");
                Intrinsics.checkNotNullParameter(pair, "");
                return (Boolean) this.delegate.invoke(pair.getFirst());
            }
            default:
                Intrinsics.checkNotNullParameter(this.delegate, "");
                return (Boolean) this.delegate.invoke(obj);
        }
    }

    public DelegatingFunction(ExtensionCallback extensionCallback, int i) {
        this.classId = i;
        this.delegate = extensionCallback;
    }
}
