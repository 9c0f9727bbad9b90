/*
 * Singleton holding a shared Observable built by Observable.h0 from Boolean.TRUE.
 */
package app.lens2;

public final class FlagHolder implements CameraMarkerTwo {
    public static final FlagHolder INSTANCE = new FlagHolder();

    public static final Observable<Boolean> defaultEnabled = Observable.h0(Boolean.TRUE);
}
