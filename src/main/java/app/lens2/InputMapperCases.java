package app.lens2;

// Moved out of InputMapper.java (stays on build/excluded.txt): its mode 1 (mode 2, the default branch,
// went back on MultiTask2's audio connect kind), with its lines unchanged. Mode 1 needs CallbackAdapter's audio-input kind (tag 27, still in
// app/camera/zoom/CallbackAdapterCases.java: package input, LensUtils, ActionConsumer2, CompletionEmitter,
// DisposableEmitter) and a Completable made from an on-subscribe callback (SubscribeTask is fromRunnable);
// (the Completable is CompletableCreate, CompletionEmitter exists, DisposableEmitter is
// DisposableRef, input.AudioInput.Source and this mode's LensProcessor.Input are location.AudioProcessor.Input
// (connect = subscribeTo), LensUtils.toDisposable is FlowUtilsKt.fromCloseable; still found nowhere is the
// ActionConsumer2(AudioProcessor.Input, LensResultFunction) frame consumer, which hands each frame to the lens
// core's audio processor as its processing input, see the Kotlin text in AudioInputAttacher.java).
// Mode 0 (the optional-processor mapping) stays in InputMapper.java; the one constructor serves all modes.
// The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;
import app.camera.zoom.CallbackAdapter;
import location.LensProcessor;
import common.ReactiveUtilsKt;

/**
 * One class for three mappers chosen by mode, all closing over the same input.
 */
public final class InputMapper implements Function, Mapper {

    public final int mode;
    public final LensProcessor.Input input;

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 1:
                LensProcessor.Input zVar2 = this.input;
                LensResultFunction lensResultFunction = (LensResultFunction) obj;
                Intrinsics.checkNotNullParameter(zVar2, "$input");
                return new SubscribeTask(new CallbackAdapter(zVar2, lensResultFunction));
        }
    }
}
