/*
 * Output stream filter with two modes, chosen by constructor and stored in kind. Mode 0 feeds
 * every written byte to a hasher before writing it to the wrapped stream, and IOExceptions
 * propagate. Mode 1 writes through unchanged, but any IOException from write, flush or close is
 * caught and recorded by setting failed on the shared WriteState. The caller never sees that
 * exception. hashFunction holds either the hasher or the WriteState, and each method casts it to
 * match kind.
 */
package app.lens2;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import output.WriteState;

public class ObservingOutputStream extends FilterOutputStream {
    /**
     * 0 means hashing mode and 1 means failure-recording mode; the methods treat any value other
     * than 0 as mode 1, except flush, which checks for 1.
     */
    public final int kind;
    public final Object hashFunction;

    public ObservingOutputStream(WriteState writeState, OutputStream delegate) {
        super(delegate);
        this.kind = 1;
        this.hashFunction = writeState;
    }

    public ObservingOutputStream(BytesHasher bytesHasher, OutputStream delegate) {
        super(delegate);
        Objects.requireNonNull(delegate);
        this.kind = 0;
        // A new hasher is created for each stream, so hashes from different streams never mix.
        this.hashFunction = bytesHasher.createHasher();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void close() throws IOException {
        switch (this.kind) {
            case 0:
                // In hashing mode, close errors propagate to the caller.
                this.out.close();
                return;
            default:
                try {
                    this.out.close();
                    return;
                } catch (IOException e) {
                    ((WriteState) this.hashFunction).failed = true;
                    return;
                }
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void flush() throws IOException {
        switch (this.kind) {
            case 1:
                try {
                    this.out.flush();
                    return;
                } catch (IOException e) {
                    ((WriteState) this.hashFunction).failed = true;
                    return;
                }
            default:
                super.flush();
                return;
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(int value) throws IOException {
        switch (this.kind) {
            case 0:
                ((ByteSink2) this.hashFunction).writeByte((byte) value);
                this.out.write(value);
                return;
            default:
                try {
                    this.out.write(value);
                    return;
                } catch (IOException e) {
                    ((WriteState) this.hashFunction).failed = true;
                    return;
                }
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public void write(byte[] bytes, int offset, int length) throws IOException {
        switch (this.kind) {
            case 0:
                ((ByteSink2) this.hashFunction).writeBytes(bytes, offset, length);
                this.out.write(bytes, offset, length);
                return;
            default:
                try {
                    this.out.write(bytes, offset, length);
                    return;
                } catch (IOException e) {
                    ((WriteState) this.hashFunction).failed = true;
                    return;
                }
        }
    }
}
