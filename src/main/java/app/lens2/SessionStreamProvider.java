/*
 * Holds four state Observables and exposes a stream that a ResourceTask, given this provider,
 * computes lazily. getStreams forces the lazy value on its first call and returns that same value
 * on every later call. The default mapper is always CameraScreenToPreviewMapper.INSTANCE.
 */
package app.lens2;

import kotlin.LazyKt;

public final class SessionStreamProvider implements ValueHolder {
    public final Observable<CameraKitSessionStream> cameraStates;

    public final Observable<LensCountdownTimerCoroutineImpl> lensStates;

    public final Observable<CameraSideEffect> previewStates;

    public final Observable<CameraSideEffect> captureStates;

    public final ValueHolder4 lazyStreams;

    public final BinaryFunction<CameraSideEffect, IntPair2, AbstractBase7> defaultMapper;

    public SessionStreamProvider(Observable<CameraKitSessionStream> cameraStates, Observable<LensCountdownTimerCoroutineImpl> lensStates,
            Observable<CameraSideEffect> previewStates, Observable<CameraSideEffect> captureStates) {
        this.cameraStates = cameraStates;
        this.lensStates = lensStates;
        this.previewStates = previewStates;
        this.captureStates = captureStates;
        // ResourceTask receives this before the constructor finishes, but Kotlin's lazy runs it
        // only when getStreams first reads the value, after all fields are set.
        lazyStreams = LazyKt.lazy(new ResourceTask(this));
        defaultMapper = CameraScreenToPreviewMapper.INSTANCE;
    }

    @Override public Observable getStreams() {
        // The unchecked cast trusts that lazyStreams holds an Observable.
        return (Observable) lazyStreams.getValue();
    }
}
