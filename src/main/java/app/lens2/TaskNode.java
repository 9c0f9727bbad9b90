/*
 * Pooled decoder output buffer that returns itself to its owner on finish. finish clears flags and
 * result first, so a reused node carries nothing from its last use. A SampleQueue owner takes it
 * back into freeBuffers. A PcmDecoder owner takes it back into availableOutputs under its lock and
 * then wakes the decode loop.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.Objects;

public final class TaskNode extends DecoderOutput {
    public final Object owner;
    public int mode;

    public TaskNode(PcmDecoder pcmDecoder) {
        super();
        this.mode = 1;

        this.owner = pcmDecoder;
    }

    /**
     * The marker argument only picks this constructor; it is not stored.
     */
    public TaskNode(SampleQueue sampleQueue, RxUtilsKt marker) {
        super();
        this.mode = 0;

        owner = sampleQueue;
    }

    public final void finish() {
        switch (mode) {
            case 0:
                SampleQueue sampleQueue = (SampleQueue) owner;
                Objects.requireNonNull(sampleQueue);
                this.flags = 0;
                this.result = null;
                sampleQueue.freeBuffers.add(this);
                break;
            default:
                PcmDecoder pcmDecoder = (PcmDecoder) owner;
                // Reset, return and notify all happen under the decoder lock, so the decode loop
                // sees the returned node and the new count together.
                synchronized (pcmDecoder.lock) {
                    this.flags = 0;
                    this.result = null;
                    // Stores at the current count, then increments it; the array must have a free
                    // slot at that index.
                    pcmDecoder.availableOutputs[pcmDecoder.availableOutputCount++] = this;
                    pcmDecoder.notifyDecodeLoop();
                }
                break;
        }
    }
}
