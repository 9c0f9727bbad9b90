/*
 * OutputStream that passes single bytes and array slices on to the wrapped ByteSink's write.
 */
package app.lens2;

import java.io.OutputStream;

/**
 * OutputStream adapter that forwards writes into a byte sink.
 */
public class ByteSinkStream extends OutputStream {
    public final ByteSink sink;

    public ByteSinkStream(ByteSink sink, com.belrorix.camerakit.internal.v_2 context) {
        this.sink = sink;
    }

    @Override
    public void write(int oneByte) {
        // Only the low 8 bits are kept, as the OutputStream contract says, so write(0x1FF) sends
        // the single byte 0xFF (-1).
        byte[] single = new byte[]{(byte) oneByte};
        sink.write(single, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        sink.write(buffer, offset, length);
    }

}
