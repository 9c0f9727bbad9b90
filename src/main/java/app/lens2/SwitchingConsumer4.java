/*
 * ValueConsumer whose behaviour depends on which constructor built it. The constructor stores a
 * kind code and a target, and accept switches on that code to run one of several actions.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import java.util.Iterator;
import java.util.Set;

public final class SwitchingConsumer4<T> implements ValueConsumer {
    /**
     * Set only by the constructors: 1 for a callback, 2 for a set of disposables, 3 for an action.
     */
    public final int kind;
    public final Object target;

    public SwitchingConsumer4(Action action) {
        this.kind = 3;
        this.target = action;
    }

    public SwitchingConsumer4(Set set) {
        this.kind = 2;
        this.target = set;
    }

    public SwitchingConsumer4(ExtensionCallback callback) {
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final void accept(Object t) {
        switch (this.kind) {
            // Kind 0 (clearing a LensCoreModule's event buffer) was moved with its lines to SwitchingConsumer4Cases.java.
            case 1:
                // Unboxing fails with NullPointerException on a null value before the callback
                // runs.
                boolean z = ((Boolean) t);
                ((ExtensionCallback) this.target).invoke(Boolean.valueOf(z));
                break;
            case 2:
                final ResourceResponse response = (ResourceResponse) t;
                final Set oldDisposable = (Set) this.target;
                Intrinsics.checkNotNullExpressionValue(oldDisposable, "oldDisposable");
                // SetsKt.plus builds a new set, so the stored set never changes. Every disposable
                // in it is disposed again on each call, along with the response.
                final Iterator iterator = SetsKt.plus(oldDisposable, response).iterator();
                while (iterator.hasNext()) {
                    ((Disposable) iterator.next()).dispose();
                }
                break;
            default:
                ((Action) this.target).run();
                break;
        }
    }
}
