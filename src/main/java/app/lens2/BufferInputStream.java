/*
 * Adapts a ByteSink3 to InputStream. The buffer's position stands for how much is left to read,
 * and a position of zero means end of stream.
 */
package app.lens2;

import dispatch.SharedUtils;
import java.io.InputStream;

public final class BufferInputStream extends InputStream implements Tag4 {
	
	public final ByteSink3 buffer;

	/**
	 * Constructor.
	 *
	 * @param buffer the underlying buffer.
	 */
	public BufferInputStream(ByteSink3 buffer) {
		// A null buffer is rejected here, so every later method can use it without checks.
		SharedUtils.requireNonNull(buffer, "buffer");
		this.buffer = buffer;
	}

	@Override
	public int available() {
		// This reports the buffer's current position as the available count, with no arithmetic of
		// its own.
		return buffer.getPosition();
	}

	@Override
	public void close() {
		buffer.close();
	}

	@Override
	public int read() {
        final int read;
        if (buffer.getPosition() == 0) {
            read = -1;
        } else {
            // When the position is non-zero, this returns the buffer's getLength() value.
            read = buffer.getLength();
        }
        return read;
    }

	@Override
	public int read(byte[] bytes, int offset, int length) {
        final int read;
        if (buffer.getPosition() == 0) {
            read = -1;
        } else {
            // The copy size is capped at the smaller of position and length. For example, position
            // 10 with length 4 passes bytes, offset and 4 to buffer.write and returns 4.
            int available = Math.min(buffer.getPosition(), length);
            buffer.write(bytes, offset, available);
            read = available;
        }
        return read;
    }

}
