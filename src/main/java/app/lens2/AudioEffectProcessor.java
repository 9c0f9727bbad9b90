/*
 * Applies the lens core's sound effects to each incoming audio chunk and reports how long each
 * call took. processAudio pushes new audio parameters to the core manager only when the chunk's
 * write offset, mark offset or length differ from the previous chunk, which it keeps in params as
 * a pooled object, and then runs the effects on the chunk's buffer. execute is the direct path
 * into processAudio, while blockingCall and stream go through CodecUtils, singleResult wraps
 * either a bare UnitValue or a MediaMetadataReader, and ticker builds a timed stream over this
 * processor.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import common.ReactiveUtilsKt;
import app.support.DnMessages;

// The lens core's audio processor that LazyHolder4 makes (MultiTask id 12). Read: ProcessingTimeListener as
// OperationListener (onElapsed), AudioChunk as BufferState, EffectState as Marker5 (LazyHolder4.cachedValue), the
// core state's managerHolder as its CoreHandle (manager).
public final class AudioEffectProcessor implements ObservableBridge {
    public final BooleanHolder state;
    public final LensCore session;
    public final LazyHolder4 processor;
    public final LazyValue2 params;
    public final DurationConverter clock;
    public final SchedulerProvider2 scheduler;
    /**
     * A copy-on-write list, so notification in processAudio iterates over a snapshot and listeners
     * may be added or removed from other threads while it runs.
     */
    public final CopyOnWriteArrayList<OperationListener> listeners;
    public final LazyValue2 scratchBuffer;

    public AudioEffectProcessor(LensCore session, BooleanHolder state, LazyHolder4 processor, LazyValue2 params, LazyValue2 scratchBuffer) {
        super();
        this.session = session;
        this.state = state;
        this.processor = processor;
        this.params = params;
        this.scratchBuffer = scratchBuffer;
        CopyOnWriteArrayList<OperationListener> listenerList = new CopyOnWriteArrayList<>();
        this.listeners = listenerList;
        this.clock = session.clock;
        this.scheduler = session.qualifiedSchedulers;
    }

    public final Object processAudio(Object obj) {
        UnitValue result;
        LensCore lensCore = this.session;
        UnitValue defaultResult = UnitValue.INSTANCE;
        // Timing happens only when at least one listener is registered; otherwise the clock is
        // never read and startMillis stays 0.
        boolean timed = !this.listeners.isEmpty();
        long startMillis = timed ? this.clock.convertDuration(TimeUnit.MILLISECONDS) : 0L;
        boolean active = !lensCore.disposed;
        CoreState coreState = lensCore.coreState;
        // A disposed session skips all processing; result stays null, so the method still returns
        // UnitValue.INSTANCE and listeners still receive the elapsed time.
        if (!active) {
            result = null;
        } else {
            // The core handle must already hold a value here, since its manager carries every
            // audio call below.
            LSCoreManagerWrapper wrapper = coreState.handle.getValue().manager;
            BufferState chunk = (BufferState) obj;
            BooleanHolder booleanHolder = this.state;
            Marker5 effectState = this.processor.cachedValue;
            booleanHolder.value = false;
            ChunkState chunkState = (ChunkState) chunk;
            int writeOffset = chunkState.writeOffset;
            // params must already hold a ChunkState before the first call, because its offsets are
            // compared immediately.
            ChunkState previousParams = (ChunkState) this.params.value;
            // Parameters are pushed only on a layout change. Example: a previous chunk with write
            // 0, mark 1024, length 2048 and a new chunk with the same three values makes no call,
            // while a new length of 4096 calls setAudioParameters(1024, 4096, 0); the argument
            // order is mark offset, length, write offset.
            if (!(writeOffset == previousParams.writeOffset && chunkState.markOffset == previousParams.markOffset && chunkState.length == previousParams.length)) {
                if (this.state.value) {
                    this.scratchBuffer.value = new byte[chunkState.length];
                }
                wrapper.setAudioParameters(chunkState.markOffset, chunkState.length, writeOffset);
            }
            LazyValue2 lazyValue2 = this.params;
            ChunkState paramsValue = (ChunkState) lazyValue2.value;
            Objects.requireNonNull(paramsValue);
            // The previous snapshot goes back to CacheHolder2.CACHE before params points at a new
            // pooled object built from this chunk's buffer and four offsets, which the next call
            // compares against.
            CacheHolder2.CACHE.release(paramsValue);
            Intrinsics.checkNotNull(chunk, "<this>");
            ChunkState valueObj = (ChunkState) chunk;
            lazyValue2.value = ReactiveUtilsKt.obtainPooledBuffer(valueObj.buffer, valueObj.readOffset, valueObj.writeOffset, valueObj.markOffset, valueObj.length);
            if (this.state.value) {
                byte[] source = valueObj.buffer;
                int length = source.length;
                LazyValue2 scratch = this.scratchBuffer;
                if (length != ((byte[]) scratch.value).length) {
                    scratch.value = new byte[source.length];
                }
                kotlin.collections.ArraysKt.copyInto(source, (byte[]) scratch.value, 0, 0, source.length);
                wrapper.applySoundEffectsToInt16Data((byte[]) this.scratchBuffer.value, valueObj.readOffset, valueObj.markOffset);
            } else {
                // Effects run directly on the chunk's own buffer, using its read and mark offsets.
                byte[] samples = valueObj.buffer;
                wrapper.applySoundEffectsToInt16Data(samples, valueObj.readOffset, valueObj.markOffset);
            }
            result = defaultResult;
        }
        if (result != null) {
            defaultResult = result;
        }
        // elapsedMillis goes to every listener present when iteration starts.
        if (timed) {
            long elapsedMillis = this.clock.convertDuration(TimeUnit.MILLISECONDS) - startMillis;
            Iterator<OperationListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onElapsed(elapsedMillis);
            }
        }
        return defaultResult;
    }

    @Override
    public Observable singleResult(Object value) {
        // Disposal is checked when this observable is created, not when it is subscribed.
        return this.session.disposed ? new ObservableSourceWrapper<>(UnitValue.INSTANCE) : new ObservableSourceWrapper<>(new MediaMetadataReader(this.session, this, value));
    }

    @Override
    public Observable<SampleStatistics> ticker(long interval, TimeUnit timeUnit) {
        Intrinsics.checkNotNull(timeUnit, "timeUnit");
        // Each emission from the Adapter over this processor switches to a new TimedBufferFunction
        // stream with the given interval and unit, dropping the previous one.
        return new SourceObservable2<>(new Adapter(this)).switchMap(new TimedBufferFunction<>(interval, timeUnit, this));
    }

    @Override
    public String toString() {
        // The description names the default audio process operation, with UnitValue.INSTANCE as
        // its default value and tracing off.
        return StringAppender.appendFields(DnMessages.of("Operation[name: ", "DefaultAudioProcessor#process", ", defaultValue: "), UnitValue.INSTANCE, ", trace: ", false, ']');
    }

    @Override
    public Object blockingCall(Object value) {
        return CodecUtils.getBlocking(this, value);
    }

    @Override
    public Object execute(Object value) {
        // The plain synchronous entry point; it always yields UnitValue.INSTANCE.
        return processAudio(value);
    }

    @Override
    public Observable stream(Object value) {
        return CodecUtils.singleToObservable(this, value);
    }
}
