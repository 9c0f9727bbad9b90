package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

/** Swaps the lazy lens loader's state for the no-op one; nothing already running is stopped. */
public final class LensLoaderCloser implements Closeable {
    public final LazyLensLoader target;

    public LensLoaderCloser(LazyLensLoader lazyLensLoader) {
        this.target = lazyLensLoader;
    }

    @Override
    public final void close() {
                LazyLensLoader lazyLensLoader = this.target;
                Intrinsics.checkNotNullParameter(lazyLensLoader, "this$0");
                lazyLensLoader.state = NoOpConsumer2.INSTANCE_TWO;
    }
}
