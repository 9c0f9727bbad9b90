package app.lens2;

import java.io.OutputStream;

/** An output stream that discards every byte written to it. */
public final class DiscardingSink extends OutputStream {
    public DiscardingSink(int kind) {
    }

    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
    }
}
