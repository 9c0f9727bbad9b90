package app.lens2;

/**
 * Hands back the controller of a result source each time it is asked: a stream built on it
 * through ReactiveUtilsKt.fromSource ties that controller to its subscriber, so disposing the
 * subscription disposes the controller. Nothing is emitted.
 */
public final class ControllerSupplier implements ValueSupplier4<Disposable> {
    public final ResultSource target;

    public ControllerSupplier(ResultSource source) {
        this.target = source;
    }

    @Override
    public Disposable getValue2() {
        return this.target.getController();
    }
}
