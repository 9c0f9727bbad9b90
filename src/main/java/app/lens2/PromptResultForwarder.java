/*
 * Builds one response from the prompt screen's two flags and hands it to the consumer; the
 * response depends on the first flag alone.
 */
package app.lens2;

import com.belrorix.camerakit.PromptProcessor;

/**
 * Turns the prompt screen's answer (accepted, shown to the user) into the prompt's response.
 */
public final class PromptResultForwarder implements BinaryFunction<Boolean, Boolean, UnitValue> {
    public final LegalProcessorSource source;
    public final ValueConsumer<PromptProcessor.PromptInput.Response> onResult;

    public PromptResultForwarder(LegalProcessorSource source, ValueConsumer<PromptProcessor.PromptInput.Response> onResult) {
        this.source = source;
        this.onResult = onResult;
    }

    @Override
    public UnitValue apply(Boolean accepted, Boolean interactive) {
        // True gives Accepted and false gives Rejected; the unit value is returned once the
        // consumer has run.
        onResult.accept(accepted ? PromptProcessor.PromptInput.Response.Accepted.INSTANCE
                : PromptProcessor.PromptInput.Response.Rejected.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
