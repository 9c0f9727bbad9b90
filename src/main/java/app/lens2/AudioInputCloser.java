/*
 * Closes an audio input and may then restart the owner's audio processing. The constructor
 * captures the input, its closeable, an ownership flag, the disposable expected to be current, and
 * the owning processor. close() checks the captured values are non-null, logs, closes the
 * closeable, and then resubscribes the owner's processor only when this closer owns the input and
 * the owner's holder still contains the expected disposable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.io.IOException;

import location.AudioProcessor;

public final class AudioInputCloser implements Closeable {
    public final Disposable expected;
    public final DefaultLensAudioProcessor owner;
    public final AudioProcessor.Input input;
    public final Closeable inputCloseable;
    public final boolean ownsInput;

    @Override
    public final void close() throws IOException {
        AudioProcessor.Input input = this.input;
        Closeable inputCloseable = this.inputCloseable;
        boolean ownsInput = this.ownsInput;
        Disposable expected = this.expected;
        DefaultLensAudioProcessor owner = this.owner;

        Intrinsics.checkNotNullParameter(input, "$input");
        Intrinsics.checkNotNullParameter(inputCloseable, "$inputCloseable");
        Intrinsics.checkNotNullParameter(owner, "this$0");

        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        input.toString();
        logger.debug("DefaultLensAudioProcessor");
        // The closeable is closed before any resubscribe, so an IOException thrown here skips the
        // resubscribe.
        inputCloseable.close();
        // Comparing the captured disposable with the holder's current one keeps a closer made for
        // an earlier input from replacing a subscription that a later input has already installed.
        // A non-owning closer never resubscribes.
        if (ownsInput && Intrinsics.areEqual(expected, owner.inputDisposable.getDisposable())) {
            SequentialDisposable holder = owner.inputDisposable;
            Disposable disposable = owner.processor.subscribe();
            com.belrorix.camerakit.internal.DisposableHelper.set(holder.reference, disposable);
        }
    }

    public AudioInputCloser(AudioProcessor.Input input, Closeable inputCloseable, boolean ownsInput, Disposable expected, DefaultLensAudioProcessor owner) {
        this.input = input;
        this.inputCloseable = inputCloseable;
        this.ownsInput = ownsInput;
        this.expected = expected;
        this.owner = owner;
    }
}
