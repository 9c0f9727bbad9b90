/*
 * Reads frames for a FramedClientTransport on the current thread, which is renamed while it runs,
 * and calls the transport's data activity listener after each pass. When the loop ends normally,
 * goAway is sent with INTERNAL_ERROR and an ENDED status. When it throws, goAway is sent with
 * PROTOCOL_ERROR and a FAILED status that carries the cause. Afterwards the reader's u is closed,
 * the transport's resources are released and the original thread name is restored.
 */
package app.lens2;

import io.grpc.okhttp.internal.framed.ErrorCode;

import java.io.IOException;
import java.util.logging.Level;

import app.lens2.jk3;

public class FrameReaderRunnable implements Runnable {
    public jk3 frameReader;
    public final FramedClientTransport transport;
    public final MessageLogger logger;
    public boolean running;

    // This constructor leaves the frame reader and the logger unset.
    public FrameReaderRunnable(FramedClientTransport transport, jk3 frameReader,
                               MessageLogger logger) {
        this.transport = transport;
        this.running = true;
        this.frameReader = null;
        this.logger = null;
    }

    /**
     * The logger writes at FINE level under the FramedClientTransport class.
     */
    public FrameReaderRunnable(FramedClientTransport transport, jk3 frameReader) {
        MessageLogger messageLogger = new MessageLogger(Level.FINE, FramedClientTransport.class);
        this.transport = transport;
        this.running = true;
        this.frameReader = frameReader;
        this.logger = messageLogger;
    }

    @Override
    public void run() {
        String origName = Thread.currentThread().getName();
        Thread.currentThread().setName("OkHttpClientTransport");
        try {
            // g receives this runnable and the loop continues while it returns true; the listener
            // field is read again on every pass.
            while (frameReader.g(this)) {
                if (this.transport.dataActivityListener != null) {
                    this.transport.dataActivityListener.onDataActivity();
                }
            }
            this.transport.goAway(
                    0, ErrorCode.INTERNAL_ERROR, StatusInfo.ENDED.withDescription("End of stream or IOException"));
        } catch (Throwable t) {
            try {
                this.transport.goAway(0, ErrorCode.PROTOCOL_ERROR, StatusInfo.FAILED.withDescription("error in frame handler").withCause(t));
            } catch (Throwable throwable) {
                // Reached only when goAway itself throws; cleanup is repeated here before
                // rethrowing, because the cleanup below would otherwise be skipped.
                try {
                    frameReader.u.close();
                } catch (IOException ex) {
                    FramedClientTransport.LOGGER.log(Level.INFO, "Exception closing frame reader", ex);
                }
                this.transport.resources.release();
                Thread.currentThread().setName(origName);
                throw throwable;
            }
        }
        // Close failures are only logged, so the resource release and the thread name restoration
        // still happen.
        try {
            frameReader.u.close();
        } catch (IOException ex) {
            FramedClientTransport.LOGGER.log(Level.INFO, "Exception closing frame reader", ex);
        }
        this.transport.resources.release();
        Thread.currentThread().setName(origName);
    }
}
