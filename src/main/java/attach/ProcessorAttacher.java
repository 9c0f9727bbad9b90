package attach;

import com.google.common.base.Optional;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.DisposableHelper;

import app.lens2.CompletableOnSubscribe;
import app.lens2.CompletionEmitter;
import app.lens2.DefaultLensAudioProcessor;
import app.lens2.DisposableRef;
import app.lens2.LensResultFunction;
import app.lens2.Relay;
import app.lens2.RunnableConsumer;

/**
 * The body of DefaultLensAudioProcessor's processor attachment: while subscribed, the lens core's
 * audio processor is the one its processors relay holds, so inputs connected to the audio
 * processor feed it; disposing the subscription puts the relay back to absent.
 */
public final class ProcessorAttacher implements CompletableOnSubscribe {
    public final DefaultLensAudioProcessor owner;
    public final LensResultFunction processor;

    public ProcessorAttacher(DefaultLensAudioProcessor owner, LensResultFunction processor) {
        this.owner = owner;
        this.processor = processor;
    }

    @Override
    public void onEvent(CompletionEmitter emitter) {
        DefaultLensAudioProcessor owner = this.owner;
        LensResultFunction processor = this.processor;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(processor, "$lensCoreAudioProcessor");
        Relay<Optional<LensResultFunction>> processors = owner.processorsFlow;
        // The release is tied to the emitter before the processor is published, so a subscription
        // disposed at once still clears it.
        DisposableHelper.set((DisposableRef) emitter, new RunnableConsumer(() -> processors.accept(Optional.absent())));
        processors.accept(Optional.of(processor));
    }
}
