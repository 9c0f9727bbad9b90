/*
 * A fixed state source that always reports not ready: observeReady returns one shared stream
 * emitting a single false, and getSession returns the shared NoOpWriter instance.
 */
package app.lens2;

public final class FalseFlagSource implements StateSource {
    public static final FalseFlagSource INSTANCE = new FalseFlagSource();
    public static final Observable<Boolean> FALSE_FLOW = Observable.just(Boolean.FALSE);

    @Override
    public final Completable getSession() {
        return NoOpWriter.INSTANCE;
    }

    @Override
    public final Observable<Boolean> observeReady() {
        return FALSE_FLOW;
    }
}
