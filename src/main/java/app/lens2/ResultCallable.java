package app.lens2;

import java.util.concurrent.Callable;

/** A {@link java.util.concurrent.Callable} whose {@code call} declares no checked exceptions. */
public interface ResultCallable<T> extends Callable<T> {

    @Override
    T call();
}
