/*
 * Chained byte sink: each write returns a sink for further calls, and finish produces a Digest.
 */
package app.lens2;

import java.nio.charset.Charset;

public interface ByteSink2 {
    ByteSink2 writeBytes(byte[] bytes, int offset, int length);
    ByteSink2 writeByte(byte value);
    ByteSink2 writeString(CharSequence text, Charset charset);
    Digest finish();
}
