/*
 * Prompt processor that, on attach, follows the source's lens subject. For each emission it
 * switches to a new PromptRequestMapper built from the prompt input, the show policy and the
 * callback.
 */
package app.lens2;

import app.lens2.ValueConsumer;
import java.io.Closeable;

public final class CloseableSubscriber implements com.belrorix.camerakit.PromptProcessor {
    public final LensesSource source;
    public final com.belrorix.camerakit.PromptProcessor.PromptInput.ShowPolicy showPolicy;
    public final ValueConsumer<com.belrorix.camerakit.PromptProcessor.PromptInput.Response> callback;

    public CloseableSubscriber(LensesSource source, com.belrorix.camerakit.PromptProcessor.PromptInput.ShowPolicy showPolicy, ValueConsumer<com.belrorix.camerakit.PromptProcessor.PromptInput.Response> callback) {
        this.source = source;
        this.showPolicy = showPolicy;
        this.callback = callback;
    }

    @Override
    public Closeable attach(com.belrorix.camerakit.PromptProcessor.PromptInput promptInput) {
        // switchMap drops the previous inner stream each time the lens subject emits again. The
        // returned Closeable wraps the one subscription made here.
        return FlowUtilsKt.asCloseable(this.source.lensesSubject.switchMap(new PromptRequestMapper(promptInput, this.showPolicy, this.callback)).subscribe());
    }
}
