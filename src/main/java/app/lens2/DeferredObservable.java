// Missing from the first commit; needed by DefaultLensesComponent (and ResourceProvider), which defer
// the lookup of a stream to each subscription.
package app.lens2;

import java.util.concurrent.Callable;

/** The tree's DeferredErrorObservable (kind 1 is defer) under the name those callers use. */
public class DeferredObservable<T> extends DeferredErrorObservable<T> {
    public DeferredObservable(Callable<?> supplier, int kind) {
        super(supplier, kind);
    }
}
