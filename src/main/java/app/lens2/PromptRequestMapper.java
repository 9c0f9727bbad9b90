/*
 * Maps each incoming prompt to a stream that ReactiveUtilsKt.fromSource builds from a
 * LensSetupTask. The input, show policy and result consumer are fixed at construction; only the
 * prompt changes from call to call.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import com.belrorix.camerakit.PromptProcessor;

/**
 * Each prompt becomes a stream that shows it on the input until the next prompt replaces it.
 */
public final class PromptRequestMapper implements IoFunction {
    public final Object first;
    public final Object second;
    public final Object third;

    public PromptRequestMapper(PromptProcessor.PromptInput input, PromptProcessor.PromptInput.ShowPolicy requestUpdate, ValueConsumer<PromptProcessor.PromptInput.Response> onResult) {
        this.first = input;
        this.second = requestUpdate;
        this.third = onResult;
    }

    @Override
    public Object apply2(Object o) {
        final PromptProcessor.PromptInput input = (PromptProcessor.PromptInput) this.first;
        final PromptProcessor.PromptInput.ShowPolicy requestUpdate = (PromptProcessor.PromptInput.ShowPolicy) this.second;
        final ValueConsumer onResult = (ValueConsumer) this.third;
        final PromptProcessor.PromptInput.Prompt prompt = (PromptProcessor.PromptInput.Prompt) o;
        // A new task is made for each prompt, so no task state carries over from one prompt to the
        // next.
        return ReactiveUtilsKt.fromSource(new LensSetupTask(input, prompt, requestUpdate, onResult));
    }
}
