package location;

import java.io.Closeable;
import java.io.IOException;

/**
 * A source's attachment to a processor: closing it detaches the source from that processor.
 */
public final class LocationSourceHandle implements Closeable {
    public final Object processor;
    public final Closeable attachment;

    public LocationSourceHandle(Object processor, Closeable attachment) {
        this.processor = processor;
        this.attachment = attachment;
    }

    @Override
    public void close() throws IOException {
        attachment.close();
    }
}
