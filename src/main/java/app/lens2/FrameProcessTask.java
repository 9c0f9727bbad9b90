/*
 * Adapts one of two receivers into a no-argument task; the constructor used fixes mode. With a
 * q8_2 it calls m() and returns UnitValue.INSTANCE. With a MediaItemHolder it goes through every
 * metadata writer, holding each writer's own monitor while it checks and drains that writer.
 * Writers that are not prepared, or that have a negative track id, are logged and score -15. When
 * no writer scores above zero, the task blocks briefly on the holder's lock and reports NO_OP;
 * otherwise it reports FRAME_PROCESSED.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import com.belrorix.camerakit.internal.f_2;
import com.belrorix.camerakit.internal.q8_2;
import collection.RingBuffer;

public final class FrameProcessTask extends TypedBinding implements TaskSource {
    // 0: processFrame, 1: countDownRecordingTask
    public final int mode;

    public FrameProcessTask(q8_2 recordingCountdown) {
        // Passes the receiver, its class, the bound method name and its JVM signature to
        // TypedBinding.
        super(0, recordingCountdown, q8_2.class, "countDownRecordingTask", "countDownRecordingTask()V", 0);
        this.mode = 1;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                f_2 noOp = f_2.NO_OP;
                f_2 frameProcessed = f_2.FRAME_PROCESSED;
                MediaItemHolder mediaItemHolder = (MediaItemHolder) this.receiver;
                Iterator<MetadataTrackWriter> iterator = mediaItemHolder.writers.iterator();
                int processedCount = 0;
                while (iterator.hasNext()) {
                    MetadataTrackWriter metadataTrackWriter = iterator.next();
                    int result;
                    synchronized (metadataTrackWriter) {
                        if (metadataTrackWriter.prepared && metadataTrackWriter.trackId >= 0) {
                            RingBuffer pending = metadataTrackWriter.pendingSamples;
                            // head equal to tail means the ring holds no pending samples.
                            if (pending.head != pending.tail) {
                                ByteBuffer byteBuffer = metadataTrackWriter.buffer;
                                ((Buffer) byteBuffer).position(0);
                                ((Buffer) byteBuffer).limit(byteBuffer.capacity());
                                RingBuffer samples = metadataTrackWriter.pendingSamples;
                                int head = samples.head;
                                if (head == samples.tail) {
                                    throw new ArrayIndexOutOfBoundsException();
                                }
                                Object[] elements = samples.elements;
                                Object element = elements[head];
                                // The slot is cleared so the ring keeps no reference to a dequeued
                                // sample.
                                elements[head] = null;
                                // Parsed as (head + 1) & capacityMask, so the index wraps; with a
                                // mask of 7, head 7 moves to 0.
                                samples.head = head + 1 & samples.capacityMask;
                                MetadataSample sample = (MetadataSample) element;
                                if (metadataTrackWriter.baseTimestamp < 0L) {
                                    throw null;
                                }
                                throw null;
                            }
                            // An empty queue scores 0, which is not counted as a processed frame.
                            result = 0;
                        } else {
                            metadataTrackWriter.mediaLogger.log(
                                    Intrinsics.stringPlus("warning: metadata encoder not prepared trackId = ", metadataTrackWriter.trackId));
                            result = -15;
                        }
                    }
                    // Only positive scores count; 0 and -15 both map to NO_OP.
                    if ((result > 0 ? frameProcessed : noOp) == frameProcessed) {
                        processedCount++;
                    }
                }
                if (processedCount == 0) {
                    synchronized (mediaItemHolder.lock) {
                        try {
                            // wait releases the lock; a notify on the same lock ends it early, and
                            // otherwise it ends after 100 ms.
                            mediaItemHolder.lock.wait(100L, 0);
                        } catch (InterruptedException e) {
                            // invoke cannot throw InterruptedException, so the interrupt status is
                            // restored for the caller.
                            Thread.currentThread().interrupt();
                        }
                    }
                } else {
                    noOp = frameProcessed;
                }
                return noOp;
            }
            default:
                ((q8_2) this.receiver).m();
                return UnitValue.INSTANCE;
        }
    }

    public FrameProcessTask(MediaItemHolder mediaItemHolder) {
        super(0, mediaItemHolder, MediaItemHolder.class, "processFrame", "processFrame()Lcom/snapchat/mediaengine/pipeline/Stage$ProcessResult;", 0);
        this.mode = 0;
    }
}
