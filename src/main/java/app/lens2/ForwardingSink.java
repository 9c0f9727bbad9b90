package app.lens2;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSink implements StreamSource {

    /**
     * Stream to which this one delegates its calls.
     */
    public final StreamSource delegate;

    /**
     * Create a new forwarding stream that delegates to the given one.
     */
    public ForwardingSink(StreamSource delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
