/*
 * Output stream that discards everything written; the mode chosen at construction decides whether
 * array writes return at once or go through OutputStream's per-byte defaults.
 */
package app.lens2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {

    // Mode 0 discards array writes directly; other modes fall back to OutputStream's defaults,
    // which end in the no-op write(int).
    public final int mode;

    public NullOutputStream(int i) {
        this.mode = i;
    }

    @Override
    public void write(int i) {
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        switch (this.mode) {
            case 0:
                // Null check only; the bytes are dropped without looping over them.
                Objects.requireNonNull(bArr);
                return;
            default:
                super.write(bArr);
                return;
        }
    }

    @Override
    public void write(byte[] content, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                // Offset and length are not checked in mode 0; other modes let OutputStream
                // validate the range before calling write(int) for each byte.
                Objects.requireNonNull(content);
                return;
            default:
                super.write(content, offset, length);
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "ByteStreams.nullOutputStream()";
            default:
                return super.toString();
        }
    }
}
