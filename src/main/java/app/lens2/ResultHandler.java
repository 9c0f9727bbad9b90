package app.lens2;

/**
 * Works out, on the lens core's thread, the result a TaskObserver hands to its emitter, from the
 * context value the observer was built with.
 *
 * @param <C> the context type
 * @param <R> the result type
 */
public interface ResultHandler<C, R> {
    R handle(C context);
}
