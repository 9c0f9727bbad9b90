// Missing from the first commit; needed by DefaultLensesComponent, which hands out the read side of its
// lens core and download priority relays through one.
package app.lens2;

/**
 * The tree's ObservableSourceWrapper kind 0 under the caller's name: it subscribes observers to the
 * relay but is no relay itself, so its subscribers cannot push values through it.
 */
public class SubjectObservable<T> extends ObservableSourceWrapper<T> {
    public SubjectObservable(Subscribable2<T> subject) {
        super(subject);
    }
}
