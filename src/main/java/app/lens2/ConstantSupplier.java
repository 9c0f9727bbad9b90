// Missing from the first commit; VideoFrameRetriever resumes a failed frame request with it
// (`.t0(new ConstantSupplier(EmptyObservable3.EMPTY))`): whatever the error, the same value.
package app.lens2;

/**
 * A function that ignores its input and gives back the value it was made with.
 */
public final class ConstantSupplier<T, R> implements IoFunction<T, R> {
    public final R value;

    public ConstantSupplier(R value) {
        this.value = value;
    }

    @Override
    public R apply2(T ignored) {
        return this.value;
    }
}
