package app.lens2;

import com.belrorix.camerakit.internal.c1_2;

public final class SessionStreamProvider implements ValueHolder {
    public final hp2<CameraKitSessionStream> cameraStates;

    public final hp2<LensCountdownTimerCoroutineImpl> lensStates;

    public final hp2<CameraSideEffect> previewStates;

    public final hp2<CameraSideEffect> captureStates;

    public final ValueHolder4 lazyStreams;

    public final BinaryFunction<CameraSideEffect, IntPair2, AbstractBase7> defaultMapper;

    public SessionStreamProvider(hp2<CameraKitSessionStream> cameraStates, hp2<LensCountdownTimerCoroutineImpl> lensStates,
            hp2<CameraSideEffect> previewStates, hp2<CameraSideEffect> captureStates) {
        this.cameraStates = cameraStates;
        this.lensStates = lensStates;
        this.previewStates = previewStates;
        this.captureStates = captureStates;
        // The four streams are assigned before this is handed to ResourceTask, so nothing reached
        // through it sees them unset.
        lazyStreams = c1_2.k(new ResourceTask(this));
        // Always the same mapper instance, whatever streams are passed in.
        defaultMapper = CameraScreenToPreviewMapper.INSTANCE;
    }

    @Override public hp2 getStreams() {
        // The unchecked cast trusts that lazyStreams holds an hp2.
        return (hp2) lazyStreams.getValue();
    }
}
