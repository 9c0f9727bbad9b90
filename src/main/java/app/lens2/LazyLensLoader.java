/*
 * Holds an AudioProcessor plus a frame consumer and a closeable, both initialised to defaults.
 */
package app.lens2;

import java.io.Closeable;
import location.AudioProcessor;

public final class LazyLensLoader implements Marker22 {
    public final AudioProcessor loader;
    /**
     * Volatile, so a replaced consumer is visible to other threads.
     */
    public volatile ValueConsumer<AudioProcessor.Input.Frame> state;
    public Closeable closeable;

    public LazyLensLoader(AudioProcessor loader) {
        this.loader = loader;
        this.state = DefaultConsumers.INITIAL;
        this.closeable = NoopCloseable2.zero;
    }
}
