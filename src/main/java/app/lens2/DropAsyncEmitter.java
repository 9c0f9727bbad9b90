package app.lens2;

/** Emitter of a created stream that drops the values that were not requested. */
public final class DropAsyncEmitter<T> extends BackpressureSubscriber3<T> {
    public DropAsyncEmitter(Subscriber2<? super T> actual) {
        super(actual);
    }

    @Override
    public void onBackpressure() {
    }
}
