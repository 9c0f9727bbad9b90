// Missing from the first commit; needed by CameraComponent, which wraps its control appearance subject in a
// ReadOnlyStream so that callers get the stream and not the subject.
package app.lens2;

/**
 * A stream that subscribes its observers to the upstream and gives no other access to it: the tree's
 * ObservableSourceWrapper (its Subscribable2 kind) under the name CameraComponent uses.
 */
public class ReadOnlyStream<T> extends ObservableSourceWrapper<T> {

    public ReadOnlyStream(Subscribable2<T> upstream) {
        super(upstream);
    }
}
