package app.lens2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Buffered reader for lines terminated by a line feed.
 */
public class LineReader implements Closeable {

    public final InputStream source;
    public final Charset charset;
    /* Buffered data is stored in {@code buffer}. As long as no exception occurs, 0 <= pos <= limit
     * and the data in the range [pos, limit) is buffered for reading. At end of input, if there is
     * an unterminated line, we set limit == -1, otherwise limit == pos. If the underlying
     * {@code InputStream} throws an {@code IOException}, limit may remain as either pos or -1.
     */
    public byte[] buffer;
    public int pos;
    public int limit;

    public LineReader(InputStream in, int capacity, Charset charset) {
        if (charset == null) {
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (!charset.equals(java.nio.charset.StandardCharsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.source = in;
        this.charset = charset;
        buffer = new byte[capacity];
    }

    /**
     * Closes the reader by closing the underlying {@code InputStream} and
     * marking this reader as closed.
     *
     * @throws IOException for errors when closing the underlying {@code InputStream}.
     */
    @Override
    public void close() throws IOException {
        synchronized (source) {
            if (buffer != null) {
                buffer = null;
                source.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"}.
     * A line does not include the line terminator.
     *
     * @throws IOException if the underlying stream throws an IOException
     *                     during the read, if the end of input is reached,
     *                     or if the reader has been closed.
     */
    public String readLine() throws IOException {
        synchronized (source) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Fill buffer if necessary.
            if (pos >= limit) {
                fillBuffer();
            }

            // Try to find a LF in the buffered data.
            for (int index = pos; index != limit; ++index) {
                if (buffer[index] == '\n') {
                    // We've got a line, but need to check if there was a CR before LF.
                    int lineEnd = index != pos && buffer[index - 1] == '\r' ? index - 1 : index;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = index + 1;
                    return res;
                }
            }

            // No EOL found - create a temporary buffer.
            TrimmingByteArrayOutputStream out = new TrimmingByteArrayOutputStream(
                    this, (limit - pos) + 80);
            while (true) {
                out.write(buffer, pos, limit - pos);
                // Mark unterminated line in case fillBuffer throws EOFException.
                limit = -1;
                fillBuffer();
                // Try to find LF in the buffered data and we have a complete line.
                for (int index = pos; index != limit; ++index) {
                    if (buffer[index] == '\n') {
                        if (index != pos) {
                            out.write(buffer, pos, index - pos);
                        }
                        pos = index + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    public final void fillBuffer() throws IOException {
        int result = source.read(buffer, 0 /* offset */, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = result;
    }

}
