// Missing from the first commit; needed by DefaultLensesComponent (and RequestMapper2Cases), which wrap
// a single processor, lens core or priority in one to hand it on as a stream.
package app.lens2;

/** The tree's ScalarSingle (emits its one value, then completes) under the name those callers use. */
public class SingleValueObservable<T> extends ScalarSingle<T> {
    public SingleValueObservable(T value) {
        super(value);
    }
}
