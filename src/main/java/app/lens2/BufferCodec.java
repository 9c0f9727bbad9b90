/*
 * Generic codec contract for queuing input buffers, taking output buffers, flushing and releasing.
 */
package app.lens2;

public interface BufferCodec<I, O, E extends Exception> {
    O getOutput();

    void release();

    void flush();

    I getInput();

    void queueInput(I arg0);
}
