package app.lens2;

/**
 * Missing from the first commit (found nowhere): an operation DisposableCallback (kinds 6 and 9) runs on
 * the lens core's thread, unless the waiting single is already disposed. resolve turns the posted value
 * into the result that the single then receives.
 */
public interface ValueResolver<T, R> {
    R resolve(T input);
}
