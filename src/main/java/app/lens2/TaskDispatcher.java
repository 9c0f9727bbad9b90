/*
 * A single callable whose behaviour depends on the kind code fixed by the constructor that built
 * it, with up to three captured values in first, second and third. invoke casts its input and
 * those values back to the types that constructor took. Kind 7 builds a StatusHolder and kind 18
 * reads one audio buffer and passes it to a consumer. Kinds 22 and 27 complete a single emitter
 * with a computed value unless it is disposed, and kind 24 acquires an item queue, retrying once
 * after deleting a file. Any other kind throws IllegalStateException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.media.AudioRecord;
import android.os.Handler;

import com.looksery.sdk.LSCoreManagerWrapper;

import common.ReactiveUtilsKt;
import dispatch.SharedUtils;
import unnamed.LinkClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher extends ResourceBase implements ExtensionCallback {
    /**
     * Selects the branch in invoke; first, second and third must hold the types that branch casts
     * them to, as each constructor arranges.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatcher(ObservableListener observableListener, Integer num, SchedulerProvider2 schedulerProvider2) {
        super(1);
        this.kind = 7;
        this.first = observableListener;
        this.second = num;
        this.third = schedulerProvider2;
    }

    public TaskDispatcher(AudioRecord audioRecord, byte[] bArr, AudioFormat audioFormat) {
        super(1);
        this.kind = 18;
        this.first = audioRecord;
        this.second = bArr;
        this.third = audioFormat;
    }

    public TaskDispatcher(ExtensionCallback extensionCallback, File file, PublishEntry eventHandler) {
        super(1);
        this.kind = 24;
        this.first = extensionCallback;
        this.second = file;
        this.third = eventHandler;
    }

    public TaskDispatcher(SingleEmitter emitter, AudioEffectProcessor audioEffectProcessor, Object obj) {
        super(1);
        this.kind = 27;
        this.first = emitter;
        this.second = audioEffectProcessor;
        this.third = obj;
    }

    public TaskDispatcher(SingleEmitter emitter, ValueResolver listAdapter, Object obj, LinkClickListener linkClickListener) {
        super(1);
        this.kind = 22;
        this.first = emitter;
        this.second = listAdapter;
        this.third = obj;
    }

    @Override
    public Object invoke(Object input) {
        String str = "$this$postIfNotDisposed";
        String str2 = "";
        switch (this.kind) {
            case 7:
                // Kind 7: the input must be a LensCore, and a null input fails the check below.
                LensCore core = (LensCore) input;
                Intrinsics.checkNotNullParameter(core, "lensCore");
                return new StatusHolder(core, (ObservableListener) this.first, (Integer) this.second, (SchedulerProvider2) this.third);
            case 18:
                BufferConsumer bufferConsumer = (BufferConsumer) input;
                Intrinsics.checkNotNullParameter(bufferConsumer, "audioProcessor");
                AudioRecord audioRecord = (AudioRecord) this.first;
                byte[] bArr = (byte[]) this.second;
                // Asks the recorder to fill the whole buffer; read is the AudioRecord.read result,
                // which may be less than bArr.length, or negative on error.
                int read = audioRecord.read(bArr, 0, bArr.length);
                AudioFormat audioFormat = (AudioFormat) this.third;
                // The byte count is divided by bytesPerChannel, so 4096 bytes at 2 bytes per
                // channel passes 2048; integer division drops any remainder.
                bufferConsumer.accept((byte[]) this.second, read / audioFormat.bytesPerChannel, audioFormat);
                // Returns the raw byte count, not the divided value passed to the consumer.
                return Integer.valueOf(read);
            case 22:
                LSCoreManagerWrapper lSCoreManagerWrapper17 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper17, str);
                // Kind 22: the resolver runs only while the emitter is live, so a disposed emitter
                // receives nothing and resolve is never called.
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((ValueResolver) this.second).resolve(this.third));
                }
                // Returns the unit value whether or not the emitter was completed.
                return UnitValue.INSTANCE;
            case 24:
                ExtensionCallback transformer = (ExtensionCallback) input;
                Intrinsics.checkNotNullParameter(transformer, "converterTransformer");
                long nanoTime = System.nanoTime();
                ItemSink queue;
                try {
                    // the callee may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // First attempt; if it throws IOException, the file in second is deleted and
                    // the callback runs once more, and an IOException from that retry propagates.
                    queue = (ItemSink) ((ExtensionCallback) this.first).invoke(transformer);
                } catch (IOException unused) {
                    Objects.toString((File) this.second);
                    ((File) this.second).delete();
                    queue = (ItemSink) ((ExtensionCallback) this.first).invoke(transformer);
                }
                PublishEntry eventHandler = (PublishEntry) this.third;
                // Measured from before the first attempt, so the duration includes the failed try
                // and the delete when a retry happened.
                long duration = System.nanoTime() - nanoTime;
                String name = eventHandler.name;
                // Reads the event count by casting to FileObjectQueue; a queue of any other type
                // throws ClassCastException here.
                int size = ((com.belrorix.camerakit.internal.FileObjectQueue) queue).events.size;
                TimeUnit.NANOSECONDS.toMillis(duration);
                // Throws if the acquired queue is null, so kind 24 never returns null.
                Intrinsics.checkNotNullExpressionValue(queue, "queue.also {\n                        val duration = System.nanoTime() - start\n                        Timber.d(\n                            TAG,\n                            \"Acquired [${handler.name}] queue with events: [${it.size()}] in \" +\n                                \"[${TimeUnit.NANOSECONDS.toMillis(duration)}ms]\"\n                        )\n                    }");
                return queue;
            case 27:
                LSCoreManagerWrapper lSCoreManagerWrapper21 = (LSCoreManagerWrapper) input;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper21, str);
                // Kind 27 works like kind 22, except that the value comes from processAudio
                // applied to the captured argument.
                if (!((SingleEmitter) this.first).isDisposed()) {
                    ((SingleEmitter) this.first).onSuccess(((AudioEffectProcessor) this.second).processAudio(this.third));
                }
                return UnitValue.INSTANCE;
        }
        // The other kinds were moved with their lines to TaskDispatcherCases.java, so no other kind is built.
        throw new IllegalStateException("TaskDispatcher kind " + this.kind);
    }
}
