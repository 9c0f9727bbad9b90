package app.lens2;

import location.AudioProcessor;

/** The audio frame sink's consumer while no processor takes its frames: they are dropped. */
public final class DefaultConsumers {
    public static final ValueConsumer<AudioProcessor.Input.Frame> INITIAL = frame -> {
    };

    private DefaultConsumers() {
    }
}
