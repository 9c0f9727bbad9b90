/*
 * Writes a body to the connection's sink in chunks: each non-empty write sends the length, a CRLF,
 * the bytes and another CRLF. close sends the final "0\r\n\r\n", detaches this sink's timeout from
 * the connection and sets the connection state to 3. Writes after close throw, while flush after
 * close does nothing.
 */
package app.lens2;

public final class ChunkedSink implements RawSink {
    public boolean closed;
    public final Http1Exchange connection;
    public final ForwardingTimeout timeout;

    public ChunkedSink(Http1Exchange connection2) {
        this.connection = connection2;
        this.timeout = new ForwardingTimeout(((ProtoWriter2) connection2.sink).timeout());
    }

    @Override
    public void write(Buffer buffer, long j) {
        if (!this.closed) {
            // A zero-length write sends nothing, because a chunk of size zero would read as the
            // end marker that close writes.
            if (j != 0) {
                ((ProtoWriter2) this.connection.sink).writeFixed64(j);
                ((ProtoWriter2) this.connection.sink).writeString("\r\n");
                ((ProtoWriter2) this.connection.sink).write(buffer, j);
                ((ProtoWriter2) this.connection.sink).writeString("\r\n");
                return;
            }
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public synchronized void close() {
        if (!this.closed) {
            // The flag is set first, so a second close writes no second end marker and changes no
            // state.
            this.closed = true;
            ((ProtoWriter2) this.connection.sink).writeString("0\r\n\r\n");
            this.connection.detachTimeout(this.timeout);
            this.connection.state = 3;
        }
    }

    @Override
    public synchronized void flush() {
        // After close the flush is skipped silently instead of throwing.
        if (!this.closed) {
            ((ProtoWriter2) this.connection.sink).flush();
        }
    }
}
