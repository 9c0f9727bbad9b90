package app.lens2;

/**
 * Missing from the first commit (found nowhere): an operation DisposableCallback (kind 11) runs on the
 * lens core's thread, unless the waiting single is already disposed. compute works out from the posted
 * value the result that the single then receives.
 */
public interface ValueComputer<T, R> {
    R compute(T input);
}
