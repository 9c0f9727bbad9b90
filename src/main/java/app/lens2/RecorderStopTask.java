/*
 * Stops a recording on the recorder passed in, ordering the steps by its configuration. With async
 * mode enabled, it may call recorder.l first, then runs a RecordingStopTask for the session and
 * stops the encoder. Otherwise, the settings' stopEncoderFirst decides whether l or the encoder
 * stop comes first. getValue2 does the stop and returns UnitValue, and useFrontCamera only reaches
 * l.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import recording.RecordingSession;

import java.util.Objects;

/**
 * Stops recording on the recorder (CameraSetupTask's other mode). useFrontCamera is passed
 * through.
 */
public final class RecorderStopTask extends RenderableLambda implements ValueSupplier4 {
    public final Object target;
    public final boolean useFrontCamera;

    /**
     * The recorder is kept as an Object and cast back on each use; z is the boolean later handed
     * to l.
     */
    public RecorderStopTask(com.belrorix.camerakit.internal.q8_2 recorder, boolean z) {
        super(0);
        this.target = recorder;
        this.useFrontCamera = z;
    }

    @Override
    public Object getValue2() {
        // y, j and k are read through Kotlin's lateinit check, which throws through Intrinsics and
        // names the property. The check on y runs before any step of the stop.
        AsyncModeRecordingConfig asyncConfig = ((com.belrorix.camerakit.internal.q8_2) this.target).y;
        if (asyncConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("asyncRecordingConfig");
            throw null;
        }
        if (asyncConfig.isEnabled()) {
            com.belrorix.camerakit.internal.q8_2 recorder = (com.belrorix.camerakit.internal.q8_2) this.target;
            boolean frontCamera = this.useFrontCamera;
            AsyncModeRecordingConfig asyncConfig1 = recorder.y;
            if (asyncConfig1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("asyncRecordingConfig");
                throw null;
            }
            // Bit 4 of the flag skips the call to l. Flag 5 gives 5 & 4 = 4, so l is skipped; flag
            // 3 gives 0, so l runs.
            if (((asyncConfig1.flag & 4) > 0 ? 1 : 0) == 0) {
                recorder.l(frontCamera);
            }
            // G is set true before the encoder is stopped, on every path.
            recorder.G = true;
            RecordingSession session = recorder.z;
            Intrinsics.checkNotNull(session);
            Scheduler scheduler = recorder.j;
            if (scheduler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scheduler");
                throw null;
            }
            RecordingSettings settings = recorder.k;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            boolean waitForCompletion = settings.waitForCompletion;
            Objects.requireNonNull((RecordingConfigurator) session.configurator);
            // The RecordingStopTask gets the session and the settings' waitForCompletion. The
            // CompletableTask around it receives j through l and the session's observer through m.
            RecordingStopTask stopTask = new RecordingStopTask(session, waitForCompletion);
            new CompletableTask(stopTask, 1).l(scheduler).m((CompletionObserver) session.observer);
            // The encoder in A is optional; when it is null, no encoder stop is made.
            VideoEncoder encoder = recorder.A;
            if (encoder != null) {
                Scheduler scheduler1 = recorder.j;
                if (scheduler1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scheduler");
                    throw null;
                }
                encoder.stopEncoding(scheduler1);
            }
        } else {
            com.belrorix.camerakit.internal.q8_2 recorder = (com.belrorix.camerakit.internal.q8_2) this.target;
            boolean frontCamera = this.useFrontCamera;
            // The sync path requires e to be non-null but reads nothing from it. A null e throws
            // NullPointerException before any step.
            Objects.requireNonNull(recorder.e);
            RecordingSettings settings = recorder.k;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
            // stopEncoderFirst picks the order. When false, l runs before G is set and the encoder
            // stops; when true, the encoder stops first and l runs last.
            if (!settings.stopEncoderFirst) {
                recorder.l(frontCamera);
                recorder.G = true;
                VideoEncoder encoder = recorder.A;
                if (encoder != null) {
                    Scheduler scheduler = recorder.j;
                    if (scheduler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scheduler");
                        throw null;
                    }
                    encoder.stopEncoding(scheduler);
                }
            } else {
                recorder.G = true;
                VideoEncoder encoder = recorder.A;
                if (encoder != null) {
                    Scheduler scheduler = recorder.j;
                    if (scheduler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scheduler");
                        throw null;
                    }
                    encoder.stopEncoding(scheduler);
                }
                recorder.l(frontCamera);
            }
        }
        // Every path returns UnitValue. An unset y, j or k throws
        // NullPointerException through throw null before this point.
        return UnitValue.INSTANCE;
    }
}
