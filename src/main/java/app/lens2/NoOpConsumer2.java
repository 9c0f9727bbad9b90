/*
 * Consumer that casts each value to an expected type and then discards it, doing nothing else.
 * Four shared instances cover kinds 0 to 3.
 */
package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.ValueConsumer;
import com.belrorix.camerakit.PromptProcessor;

public final class NoOpConsumer2 implements ValueConsumer {

    public static final NoOpConsumer2 INSTANCE_ZERO = new NoOpConsumer2(0);
    public static final NoOpConsumer2 INSTANCE_ONE = new NoOpConsumer2(1);
    public static final NoOpConsumer2 INSTANCE_TWO = new NoOpConsumer2(2);
    public static final NoOpConsumer2 INSTANCE_THREE = new NoOpConsumer2(3);
    public final int kind;

    public NoOpConsumer2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 expects a CarouselController and every other kind expects a Prompt. A value of
        // another type throws ClassCastException, while null passes because casting null succeeds.
        switch (kind) {
            case 0: {
                LensesComponent.Carousel.CarouselController controller = (LensesComponent.Carousel.CarouselController) value;
                break;
            }
            case 1: {
                final PromptProcessor.PromptInput.Prompt prompt = (PromptProcessor.PromptInput.Prompt) value;
                break;
            }
            case 2: {
                final PromptProcessor.PromptInput.Prompt prompt = (PromptProcessor.PromptInput.Prompt) value;
                break;
            }
            // Kind 3 lands here, as does any kind outside 0 to 2.
            default: {
                final PromptProcessor.PromptInput.Prompt prompt = (PromptProcessor.PromptInput.Prompt) value;
                break;
            }
        }
    }
}
