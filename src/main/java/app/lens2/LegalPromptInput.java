package app.lens2;

import com.belrorix.camerakit.PromptProcessor;

/**
 * The prompt input that the default legal processor source attaches to a prompt processor: the
 * prompts it is given are shown through that source's handler.
 */
public final class LegalPromptInput implements PromptProcessor.PromptInput {
    public final Object delegate;

    public LegalPromptInput(LegalProcessorSource source) {
        delegate = source;
    }
}
