package app.lens2;

import kotlin.jvm.functions.Function0;

/**
 * A value made when asked for: each invoke() runs the source and returns what it gives (the
 * no-argument lambdas and lazy providers the lens code passes around, e.g. a handler provider or
 * a task to run once a vertex completes).
 */
public interface TaskSource<T> extends Function0<T> {
    /** The value, as invoke() gives it (the name DispatchCallback's kind 14 calls it by). */
    default T get() {
        return invoke();
    }
}
