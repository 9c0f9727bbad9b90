/*
 * Connects an audio input to the lens audio engine, and refuses to attach a second input while a
 * live one is recorded. The engine's outputDisposable slot is the shared state. If it holds a
 * subscription that is not disposed, the call only logs and hands back a do-nothing handle.
 * Otherwise it subscribes to a completable built from the engine's processor flow for this input,
 * stores that subscription in the slot, and returns it to the caller as a Closeable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraLogger;
import com.belrorix.camerakit.internal.DisposableHelper;
import app.support.RxUtilsKt;
import java.io.Closeable;
import location.AudioProcessor;

public final class AudioInputAttacher implements AudioProcessor {
    /**
     * Shared engine whose outputDisposable slot this class reads and replaces to track the current
     * attachment; other code holding the same engine sees the same slot.
     */
    public final DefaultLensAudioProcessor audioEngine;

    public AudioInputAttacher(DefaultLensAudioProcessor defaultLensAudioProcessor) {
        this.audioEngine = defaultLensAudioProcessor;
    }

    @Override
    public Closeable connectInput(AudioProcessor.Input input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // A null or already-disposed subscription both count as not attached, so an input that was
        // closed or finished earlier does not block a new one.
        boolean attached = false;
        Disposable current = this.audioEngine.outputDisposable.getDisposable();
        if (!(current == null || current.isDisposed())) {
            attached = true;
        }
        if (attached) {
            CameraLogger logger = CameraLogger.INSTANCE;
            input.toString();
            logger.verbose("DefaultLensAudioProcessor");
            // Returns NoOpCloseable.INSTANCE instead of the active subscription, so a rejected
            // caller gets no handle on the input that is already attached.
            return NoOpCloseable.INSTANCE;
        }
        CameraLogger logger = CameraLogger.INSTANCE;
        input.toString();
        logger.verbose("DefaultLensAudioProcessor");
        // InputMapper receives this input and selector 0, and each emission of processorsFlow is
        // mapped through it to a Completable.
        Completable completable = this.audioEngine.processorsFlow.switchMapCompletable(new InputMapper(input, 0));
        RxUtilsKt.withLogType(completable, "DefaultLensAudioProcessor", "inputAttachment", 4);
        Disposable inputDisposable = completable.subscribe();
        // Records the new subscription in the engine's slot; a later connectInput call then finds
        // it live and returns early.
        DisposableHelper.replace(this.audioEngine.outputDisposable.reference, inputDisposable);
        Intrinsics.checkNotNullExpressionValue(inputDisposable,
                "processorRelay\n                    .logAll(TAG, \"processor\")\n                    .switchMapCompletable { optionalProcessor ->\n                        optionalProcessor.transform { processor ->\n                            Completable.create { emitter ->\n                                emitter.setDisposable(\n                                    input.subscribeTo(\n                                        Consumer { frame ->\n                                            val lensCoreAudioProcessorInput = AudioProcessorProcessingInputs.obtain(\n                                                data = frame.buffer,\n                                                samplesCount = frame.samplesCount,\n                                                channelsCount = input.channels,\n                                                sampleRate = input.sampleRate,\n                                                bufferSize = input.bufferSize\n                                            )\n                                            try {\n                                                // !! used as Kotlin Java type inference is failing\n                                                processor!!.process.execute(lensCoreAudioProcessorInput)\n                                            } finally {\n                                                lensCoreAudioProcessorInput.recycle()\n                                                frame.recycle()\n                                            }\n                                        }\n                                    ).toDisposable()\n                                )\n                            }\n                        }.or(Completable.complete())\n                    }\n                    .logAll(TAG, \"inputAttachment\")\n                    .subscribe()\n                    .also {\n                        inputDisposable.replace(it)\n                    }");
        // The Closeable is made from the same subscription that was just stored in the engine's
        // slot.
        return FlowUtilsKt.asCloseable(inputDisposable);
    }
}
