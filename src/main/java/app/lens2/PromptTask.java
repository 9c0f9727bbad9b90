package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.PromptProcessor;

import java.util.Objects;

/**
 * Shows one prompt through the prompt input's handler; the answer goes to onResult, and
 * disposing the result stops waiting for it.
 */
public final class PromptTask implements ValueSupplier4<Disposable> {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public PromptTask(PromptProcessor.PromptInput promptSource, PromptProcessor.PromptInput.Prompt prompt, PromptProcessor.PromptInput.ShowPolicy requestUpdate, ValueConsumer<PromptProcessor.PromptInput.Response> onResult) {
        firstArg = promptSource;
        secondArg = prompt;
        thirdArg = requestUpdate;
        fourthArg = onResult;
    }

    @Override
    public Disposable getValue2() {
        PromptProcessor.PromptInput promptSource = (PromptProcessor.PromptInput) this.firstArg;
        PromptProcessor.PromptInput.Prompt prompt = (PromptProcessor.PromptInput.Prompt) this.secondArg;
        Intrinsics.checkNotNullExpressionValue(prompt, "prompt");
        PromptProcessor.PromptInput.ShowPolicy requestUpdate = (PromptProcessor.PromptInput.ShowPolicy) this.thirdArg;
        ValueConsumer<PromptProcessor.PromptInput.Response> onResult = (ValueConsumer<PromptProcessor.PromptInput.Response>) this.fourthArg;
        // promptSource must be a LegalPromptInput whose delegate is a LegalProcessorSource;
        // anything else fails here with ClassCastException.
        LegalPromptInput processor = (LegalPromptInput) promptSource;
        Objects.requireNonNull(processor);
        Intrinsics.checkNotNullParameter(requestUpdate, "requestUpdate");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        LegalProcessorSource source = (LegalProcessorSource) processor.delegate;
        PromptResultForwarder forwarder = new PromptResultForwarder(source, onResult);
        return FlowUtilsKt.fromCloseable(source.processorFactory.invoke(prompt.getPromptId(), prompt.getMessage(), requestUpdate, forwarder));
    }
}
