/*
 * Capture session that performs no work. configure only checks its two sets for null, and reset,
 * release and stop are empty. getStateFlow returns the shared EmptyObservable3.EMPTY constant.
 * finish returns a new CaptureResult built from five nulls and 31. The class keeps no state, so
 * the single INSTANCE can be reused by every caller.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import app.lens2.Observable;

public final class NoOpSession implements CaptureSession {
    public static final NoOpSession INSTANCE = new NoOpSession();

    @Override // app.lens2.CaptureSession
    public void configure(Set<? extends LensMarker> set, Set<? extends com.belrorix.camerakit.internal.h3_2> set2) {
        // Null sets still throw here even though they are otherwise ignored.
        Intrinsics.checkNotNullParameter(set, "filters");
        Intrinsics.checkNotNullParameter(set2, "backends");
    }

    @Override // app.lens2.CaptureSession
    public Observable<NoOpBase> getStateFlow() {
        // The double cast through raw Observable lets the one EMPTY constant be returned typed as
        // Observable<NoOpBase>.
        return (Observable<NoOpBase>) (Observable) EmptyObservable3.EMPTY;
    }

    @Override // app.lens2.CaptureSession
    public void reset() {
    }

    @Override // app.lens2.CaptureSession
    public void release() {
    }

    @Override // app.lens2.CaptureSession
    public void stop() {
    }

    @Override // app.lens2.CaptureSession
    public CaptureResult finish() {
        return new CaptureResult(null, null, null, null, null, 31);
    }
}
