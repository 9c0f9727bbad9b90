/*
 * Shared, stateless StateMarker singleton exposed through instance.
 */
package app.lens2;

public final class LensDisposer implements StateMarker {
    public static final LensDisposer instance = new LensDisposer();

    static {
        Observable.just(Boolean.FALSE);
    }
}
