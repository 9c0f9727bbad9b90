package app.lens2;

import java.io.Closeable;

public final class LazyLensLoader implements Marker22 {
    public final Location.Processor loader;
    public volatile Callbacks.Consumer<Location.Processor.Input.Frame> state;
    public Closeable closeable;

    public LazyLensLoader(Location.Processor loader) {
        this.loader = loader;
        this.state = SwitchConsumer.DEFAULT_HANDLER;
        this.closeable = NoopCloseable2.INSTANCE;
    }
}
