/*
 * Base class for a decoder that works on pooled objects: ten input samples and two output buffers,
 * created in the constructor. A caller takes a sample from getInput and returns it through
 * queueInput. Queued samples wait in a priority queue until getOutput finds them due at
 * timeOffset. getOutput then decodes them through the abstract hooks and fills a free output
 * buffer. seek moves the due position, and flush returns every queued or outstanding input sample
 * to the pool.
 */
package app.lens2;

import com.belrorix.camerakit.internal.v_2;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class SampleQueue implements PositionListener {



    @Override
    public DecoderOutput getOutput() {
        // Without a free output buffer nothing is decoded, and null is returned.
        if (!freeBuffers.isEmpty()) {
            while (!pendingSamples.isEmpty()) {
                TimedEntry avSample = pendingSamples.peek();
                // The head sample waits while its offset is past the current position. For
                // example, with timeOffset 1000 and pending offsets 500 and 1500, only 500 is
                // processed.
                if (avSample.offset > timeOffset) {
                    break;
                }
                pendingSamples.poll();
                // A flag-4 sample produces no decoded data; the sample is recycled once the buffer
                // is marked.
                if (avSample.hasFlagFour()) {
                    // Hand out an empty output buffer carrying flag 4
                    DecoderOutput endOfStream = freeBuffers.pollFirst();
                    ((FlagSet) endOfStream).addFlags(4);
                    recycleSample(avSample);
                    return endOfStream;
                }
                decodeSample(avSample);
                if (isOutputReady()) {
                    TimedSequence audioFormat = createOutputFormat();
                    // Samples with the high bit are decoded but give no output; they are recycled
                    // and the loop goes on to the next due sample.
                    if (!avSample.hasHighBit()) {
                        DecoderOutput timedEntry = (DecoderOutput) freeBuffers.pollFirst();
                        // The output carries the sample's offset as both start time and offset,
                        // plus the format from createOutputFormat.
                        timedEntry.startTime = avSample.offset;
                        timedEntry.result = audioFormat;
                        timedEntry.offset = avSample.offset;
                        recycleSample(avSample);
                        return timedEntry;
                    }
                }
                recycleSample(avSample);
            }
        }
        return null;
    }

    public abstract void decodeSample(CountingBase sample);

    public abstract TimedSequence createOutputFormat();

    public abstract boolean isOutputReady();

    /**
     * Pool of reusable input samples, refilled by recycleSample.
     */
    public final ArrayDeque<TimedEntry> freeSamples = new ArrayDeque<>();
    public final ArrayDeque<DecoderOutput> freeBuffers;
    public final PriorityQueue<TimedEntry> pendingSamples;
    /**
     * The sample handed out by getInput and not yet given back through queueInput.
     */
    public TimedEntry pendingSample;
    /**
     * Gives each queued sample a number in arrival order; flush resets it to 0.
     */
    public long sequenceCounter;
    public long timeOffset;



    public final void recycleSample(TimedEntry avSample) {
        // Cleared before pooling, so the next getInput hands out an empty sample.
        avSample.clear2();
        freeSamples.add(avSample);
    }


    @Override
    public CountingBase getInput() {
        v_2.H(pendingSample == null);
        TimedEntry availableSample;
        // An empty pool returns null and leaves pendingSample unset.
        if (freeSamples.isEmpty()) {
            availableSample = null;
        } else {
            availableSample = freeSamples.pollFirst();
            pendingSample = availableSample;
        }
        return availableSample;
    }

    @Override
    public void queueInput(CountingBase input) {
        CountingBase timedSample = (CountingBase) input;
        v_2.v(timedSample == pendingSample);
        // A high-bit input is discarded straight back into the pool; any other input is numbered
        // and queued.
        if (timedSample.hasHighBit()) {
            recycleSample(pendingSample);
        } else {
            pendingSample.sequence = sequenceCounter++;
            pendingSamples.add(pendingSample);
        }
        // Cleared on both paths, so the next getInput can hand out a new sample.
        pendingSample = null;
    }

    @Override
    public void release() {
        return;
    }

    public SampleQueue() {
        int i;
        for (i = 0; i < 10; ++i) {
            freeSamples.add(new TimedEntry(null));
        }
        this.freeBuffers = new ArrayDeque<>();

        for (i = 0; i < 2; ++i) {
            this.freeBuffers.add(new TaskNode(this, null));
        }
        this.pendingSamples = new PriorityQueue<>();
    }



    @Override
    public void seek(long positionUs) {
        // Only moves the due position; queued samples stay and are checked against it in
        // getOutput.
        timeOffset = positionUs;
    }

    @Override
    public void flush() {
        sequenceCounter = 0L;
        timeOffset = 0L;
        // Both queued and outstanding inputs go back to the pool; output buffers already handed
        // out are not touched.
        while (!pendingSamples.isEmpty()) {
            recycleSample(pendingSamples.poll());
        }
        if (pendingSample != null) {
            recycleSample(pendingSample);
            pendingSample = null;
        }
    }


}
