/*
 * Exposes a message as an InputStream and serializes it only when it is first read. Until then,
 * source holds the message and available reports its serialized size. The first read either writes
 * the whole message straight into the caller's array, if it fits, or serializes it into a
 * ByteArrayInputStream that later reads draw from. Once source is cleared, reads come from buffer,
 * or return -1 when there is no buffer.
 */
package app.lens2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.logging.Logger;

public final class LazyInputStream extends InputStream implements ConfigMarker, Tag4 {
    public Tagged2 source;
    public ByteArrayInputStream buffer;
    public final MessageParser<?> request;

    public LazyInputStream(Tagged2 source, MessageParser<?> request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public int available() {
        return source != null ? ((GeneratedMessageLite) source).getSerializedSize() : buffer != null ? buffer.available() : 0;
    }

    @Override
    public int read() {
        if (source != null) {
            byte[] bytes = ((GeneratedMessageLite) source).toByteArray();
            buffer = new ByteArrayInputStream(bytes);
            source = null;
        }

        if (buffer != null) {
            return buffer.read();
        }

        return -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (source != null) {
            int byteCount = ((GeneratedMessageLite) source).getSerializedSize();
            // An empty message ends the stream at once, without serializing anything.
            if (byteCount == 0) {
                source = null;
                buffer = null;
                return -1;
            }

            // When the whole message fits in len, it is copied in one step and both fields are
            // cleared, so the next read returns -1.
            if (len >= byteCount) {
                Logger logger = CodedOutputWriter.logger;
                CodedOutputWriter dataOutputStream = new CodedOutputWriter();
                ((GeneratedMessageLite) source).writeTo(dataOutputStream);
                System.arraycopy(dataOutputStream.toByteArray(), 0, b, off, byteCount);
                source = null;
                buffer = null;
                return byteCount;
            }

            byte[] bytes = ((GeneratedMessageLite) source).toByteArray();
            buffer = new ByteArrayInputStream(bytes);
            source = null;
        }

        if (buffer != null) {
            return buffer.read(b, off, len);
        }

        return -1;
    }
}
