/*
 * Adapter over an ExtensionCallback that works as a predicate or a mapping function, with the int
 * kind choosing the mapping.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class RequestMapper2 implements IoFunction, ItemPredicate {
    public final int type;
    public final ExtensionCallback delegate;

    public RequestMapper2(ExtensionCallback extensionCallback, int i) {
        this.type = i;
        this.delegate = extensionCallback;
    }

    @Override
    public boolean test(Object t) {
        ExtensionCallback delegate = this.delegate;
        RemoteAssetRequest request = (RemoteAssetRequest) t;
        Intrinsics.checkNotNullParameter(delegate, "");
        // test ignores the kind, and the callback's result is unboxed, so a null return throws
        // NullPointerException.
        return ((Boolean) delegate.invoke(request)).booleanValue();
    }

    @Override
    public Object apply2(Object obj) {
        switch (this.type) {
            // Kinds 0 (lifecycle to actions), 1 and 2 (casts to MappedResult) were moved with their lines to RequestMapper2Cases.java.
            case 0:
            case 1:
            case 2:
                // Kinds 0 to 2 are rejected with an IllegalStateException that names the kind.
                throw new IllegalStateException("RequestMapper2 kind " + this.type);
            default: {
                ExtensionCallback delegate = this.delegate;
                BaseTransport transport = (BaseTransport) obj;
                Intrinsics.checkNotNullParameter(delegate, "");
                // Every other kind, negatives included, passes the object as a BaseTransport and
                // casts the callback's result to Subscribable2.
                return (Subscribable2) delegate.invoke(transport);
            }
        }
    }
}
