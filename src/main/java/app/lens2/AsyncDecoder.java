/*
 * Runs decoding behind fixed pools of input and output buffers, with all shared queues, counters
 * and flags guarded by lock. A caller takes a free input with getInput, fills it, hands it back
 * with queueInput, and later collects results in queue order with getOutput. poll blocks until an
 * input is queued and an output is free, calls the subclass's decode outside the lock, then keeps
 * or drops the output and returns the input to its pool. flush drops pending work and makes the
 * next decode a reset, release ends the wait and joins the thread, and a stored decode error is
 * rethrown by later caller calls.
 */
package app.lens2;

import java.util.ArrayDeque;

import com.belrorix.camerakit.internal.GrowableByteBuffer;
import com.belrorix.camerakit.internal.v_2;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

public abstract class AsyncDecoder<I extends GrowableByteBuffer, O extends TimedTask, E extends Exception> implements BufferCodec<I, O, E>, Poller {
    /**
     * Free input buffers are kept as a stack: slots below availableInputCount hold free buffers,
     * getInput pops the top one and releaseInputBuffer pushes one back.
     */
    public final I[] availableInputs;
    public int availableInputCount;
    /**
     * Free output buffers, kept as a stack the same way; poll takes the top one for each decode.
     */
    public final O[] availableOutputs;
    public int availableOutputCount;
    /**
     * The input most recently handed out by getInput and not yet queued, or null when none is out;
     * getInput and queueInput both test it.
     */
    public I currentInput;
    public E decodeException;
    public final ArrayDeque<O> decodedOutputs = new ArrayDeque<>();
    public final Thread decodeThread;
    /**
     * Set by flush and cleared by poll when it takes work; poll reads it again after decoding to
     * drop the output of a decode that a flush overtook.
     */
    public boolean flushed;
    public final Object lock = new Object();
    public final ArrayDeque<I> queuedInputs = new ArrayDeque<>();
    public boolean released;
    /**
     * Number of consecutive outputs dropped because they carried the high bit; a kept output or a
     * flush resets it to 0.
     */
    public int skippedOutputCount;

    /**
     * Fills output from input and returns an error to report, or null on success; reset is true
     * for the first decode taken after a flush.
     */
    public abstract E decode(I input, O output, boolean reset);

    public AsyncDecoder(I[] inputs, O[] outputs) {
        this.availableInputs = inputs;
        this.availableInputCount = inputs.length;
        for (int i = 0; i < this.availableInputCount; i++) {
            this.availableInputs[i] = (I) new CountingBase();
        }
        this.availableOutputs = outputs;
        this.availableOutputCount = outputs.length;
        for (int i2 = 0; i2 < this.availableOutputCount; i2++) {
            this.availableOutputs[i2] = (O) new TaskNode((PcmDecoder) this);
        }
        // The thread is started here, before any subclass constructor body has run.
        this.decodeThread = new PollingThread(this);
        this.decodeThread.start();
    }

    public final boolean poll() throws InterruptedException {
        I input;
        O output;
        boolean wasFlushed;
        E exception;
        synchronized (this.lock) {
            while (!this.released) {
                if ((!this.queuedInputs.isEmpty()) && this.availableOutputCount > 0) {
                    break;
                }
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            input = this.queuedInputs.removeFirst();
            O[] outputs = this.availableOutputs;
            // Takes the top free output, so output buffers are reused last in, first out.
            int count = this.availableOutputCount - 1;
            this.availableOutputCount = count;
            output = outputs[count];
            wasFlushed = this.flushed;
            this.flushed = false;
        }
        // An input with flag 4 is not decoded; only that flag is copied to the output.
        if (input.hasFlagFour()) {
            output.addFlags(4);
            exception = null;
        } else {
            if (input.hasHighBit()) {
                output.addFlags(Integer.MIN_VALUE);
            }
            try {
                exception = decode(input, output, wasFlushed);
            } catch (RuntimeException runtimeException) {
                exception = (E) new SubtitleDecoderException("Unexpected decode error", runtimeException);
            } catch (OutOfMemoryError outOfMemoryError) {
                exception = (E) new SubtitleDecoderException("Unexpected decode error", outOfMemoryError);
            }
        }
        // On error the exception is kept for maybeThrowException and false is returned; nothing in
        // this class clears it, so every later getInput, queueInput and getOutput throws it.
        if (exception != null) {
            synchronized (this.lock) {
                this.decodeException = exception;
            }
            return false;
        }
        synchronized (this.lock) {
            if (this.flushed) {
                output.finish();
            } else if (!output.hasHighBit()) {
                this.skippedOutputCount = 0;
                this.decodedOutputs.addLast(output);
            } else {
                this.skippedOutputCount++;
                output.finish();
            }
            releaseInputBuffer(input);
        }
        return true;
    }

    public final void notifyDecodeLoop() {
        if ((!this.queuedInputs.isEmpty()) && this.availableOutputCount > 0) {
            // Callers must hold lock, as notify requires; poll is the only place that waits on it.
            this.lock.notify();
        }
    }

    public final void releaseInputBuffer(I input) {
        input.clear2();
        I[] inputs = this.availableInputs;
        int count = this.availableInputCount;
        this.availableInputCount = count + 1;
        inputs[count] = input;
    }

    @Override // app.lens2.BufferCodec
    public I getInput() {
        I input;
        synchronized (this.lock) {
            maybeThrowException();
            v_2.H(this.currentInput == null);
            int count = this.availableInputCount;
            input = null;
            if (count != 0) {
                I[] inputs = this.availableInputs;
                int index = count - 1;
                this.availableInputCount = index;
                input = inputs[index];
            }
            this.currentInput = input;
        }
        return input;
    }

    @Override // app.lens2.BufferCodec
    public void queueInput(I buffer) {
        I input = (I) buffer;
        synchronized (this.lock) {
            maybeThrowException();
            v_2.v(input == this.currentInput);
            this.queuedInputs.addLast(input);
            notifyDecodeLoop();
            this.currentInput = null;
        }
    }

    @Override // app.lens2.BufferCodec
    public O getOutput() {
        synchronized (this.lock) {
            maybeThrowException();
            return this.decodedOutputs.isEmpty() ? null : this.decodedOutputs.removeFirst();
        }
    }

    @Override // app.lens2.BufferCodec
    public final void flush() {
        synchronized (this.lock) {
            this.flushed = true;
            this.skippedOutputCount = 0;
            I input = this.currentInput;
            if (input != null) {
                releaseInputBuffer(input);
                this.currentInput = null;
            }
            while (!this.queuedInputs.isEmpty()) {
                releaseInputBuffer(this.queuedInputs.removeFirst());
            }
            while (!this.decodedOutputs.isEmpty()) {
                this.decodedOutputs.removeFirst().finish();
            }
        }
    }

    public final void maybeThrowException() {
        E exception = this.decodeException;
        if (exception != null) {
            throw AsyncDecoder.<RuntimeException>sneakyThrow(exception);
        }
    }

    @Override // app.lens2.BufferCodec
    public void release() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    // Rethrows a checked decode exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
