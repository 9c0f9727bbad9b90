package app.lens2;

import java.io.Closeable;

/** Reads the frames of an HTTP/2 Connection, one at a time, handing each to the connection's reader task. */
public interface FrameReader extends Closeable {
    /**
     * Reads one frame and hands it to handler; false once the peer's stream has ended. With
     * requireSettings the frame must be the peer's SETTINGS preface. I/O failures are thrown
     * undeclared.
     */
    boolean nextFrame(boolean requireSettings, ConnectionReaderTask handler);
}
