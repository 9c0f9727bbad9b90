package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscriptions of the input attached now: setting a new one (DisposableHelper.set) disposes
 * the one before, and disposing {@link #u} ends the current one.
 */
public final class at3 {
    public final AtomicReference<Disposable> u = new AtomicReference<>();
}
