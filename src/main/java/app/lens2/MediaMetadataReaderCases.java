/*
 * Decodes and dispatches by a mode int fixed in each constructor, with three untyped slots
 * (primary, secondary, auxiliary) that hold whatever that mode needs and are cast back in each
 * method. Mode 11 parses a binary splice section from a buffer into DecodedMetadata, reading the
 * header with a bit reader and the command body with a byte parser. The Core constructors store a
 * core, a helper and a value that emit later schedules for each subscriber. Mode 18 records
 * per-state wall-clock times and measures spans between them. Mode 7 routes the sink calls through
 * a scheduler, mode 3 claims a per-thread buffer, mode 19 reads a file and mode 27 maps results to
 * streams.
 */
package app.lens2;

// Moved out of MediaMetadataReader.java (stays on build/excluded.txt): every mode but 5, 10, 14, 17, 19, 22, 25,
// 26 and the int constructor's default, with its constructor and the methods only it serves, and the interfaces of
// the class with their methods. Each needs classes out of the build or found nowhere:
// mode 11 (the int constructor's case) and create (ViewFactory.create returns StreamMetadata, not DecodedMetadata;
//   CounterBuffer has no data/offset/timestamp; DecodedMetadata, TimestampAdjuster, TimeSignalCommand,
//   ScheduleEvent, ScheduleComponent and ScheduleCommand found nowhere in app.lens2; BitReader has no int
//   constructor); emit and the Core constructors (modes 2, 4, 6, 9, 12, 13, 15, 16, 20, 21 and 29,
//   emit's default): CoreCommand, CoreQuery, Logger2, unnamed.Tag/Token found
//   nowhere, TrackingCallback is out, BaseEmitter has no isDisposed, no such TaskDispatcher/DisposableCallback
//   constructors, and Source.emit takes a SingleEmitter; mode 3 with useBuffer (PerThreadCache, BufferSlot
//   found nowhere); mode 7 and the sink methods close, flush, setLevel, setConfig, subscribe and submitValue
//   (OutputSink, SinkState, SinkConfig, SinkListener, StreamTransport, SinkWriter, tasks.RetryAttempt,
//   updates.ValueUpdate, callbacks.ErrorForwarder found nowhere; CloseRunnable and CloseableTask are out;
//   ClosingObserver takes a Listener, not a Scheduler); mode 18 with timeSpan and recordTimestamp
//   (MediaTransaction, k6_2, a6_2, i6_2 found nowhere; a Clock is no Cancellable); mode 19's File constructor
//   (no MultiTask2(MediaMetadataRetriever, FileInputStream), CodecUtils found nowhere, xo5 has no (String,
//   Throwable, boolean, int) constructor); mode 27 with mapResult (Function and OperationResult found nowhere;
//   CarouselAttachProvider has no sessionSource). With the imports only they use. The original class header is
//   kept below as it was; the int constructor's switch holds the moved case.
// Mode 8 (AudioEffectProcessor) went back to MediaMetadataReader.java with its constructor.
// Modes 1, 23 and 28 went back to MediaMetadataReader.java with emit: Core is LensCore (Core.schedule
// its enqueueUnlessDisposed), CoreOperation is ValueResolver, Emitter SingleEmitter, BaseEmitter SingleCallbackEmitter,
// unnamed.Marker LinkClickListener and unnamed.Tag ModifierExtractor; the class implements Source again.
// Mode 7 is gRPC's ApplicationThreadDeframer (grpc-core serves it: close, flush = closeWhenComplete, setLevel =
// setMaxInboundMessageSize, setConfig = setDecompressor, subscribe = deframe, submitValue = request); tasks.RetryAttempt
// and CloseableTask (y3.RetryAttempt) are its package-private InitializingMessageProducer and
// CloseableInitializingMessageProducer. No first-commit file constructs mode 7, so it stays here.
// Mode 26 (the Class/Type constructor and get2) stays in MediaMetadataReader.java: alloc.InstanceAllocator is
// allocation.ObjectAllocator, UnsafeInstanceAllocator is ReflectiveCaller and StreamClassAllocator is ReflectiveFactory.
import kotlin.jvm.internal.Intrinsics;
import app.media.BitReader;
import callbacks.ErrorForwarder;
import com.belrorix.camerakit.internal.xo5;
import app.media.ParsableByteArray;
import tasks.RetryAttempt;
import unnamed.Marker;
import unnamed.Tag;
import unnamed.Token;
import updates.ValueUpdate;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The methods trust that the slot contents match the current mode; calling one built for another
 * mode fails with a ClassCastException on the first cast.
 */
public class MediaMetadataReader implements Source, OutputSink, ViewFactory, ValueSupplier2, Function {
    /**
     * Only mode 11 builds anything here: a byte parser in secondary and a bit reader in primary,
     * which create later resets onto the same section bytes.
     */
    public MediaMetadataReader(int mode) {
        this.mode = mode;
        switch (mode) {
            case 11:
                secondary = new ParsableByteArray();
                primary = new BitReader(5);
                break;
        }
    }

    /**
     * Returns the time stored under event.v minus the time stored under event.u, or -1 when either
     * key has never been recorded; with 1000 and 1750 stored it returns 750.
     */
    public long timeSpan(com.belrorix.camerakit.internal.k6_2 event) {
        long span;
        if (((EnumMap) auxiliary).containsKey(event.u) && ((EnumMap) auxiliary).containsKey(event.v)) {
            Object stop = ((EnumMap) auxiliary).get(event.v);
            Preconditions.checkNotNull(stop);
            long stopTime = ((Number) stop).longValue();
            Object start = ((EnumMap) auxiliary).get(event.u);
            Preconditions.checkNotNull(start);
            span = stopTime - ((Number) start).longValue();
        } else {
            span = -1L;
        }
        // Checks only that primary holds a logger; the span computed above is returned unchanged.
        Objects.requireNonNull((MediaTransactionLogger) primary);
        return span;
    }

    @Override
    public Object mapResult(Object value) {
        // A LensResult becomes a merged Boolean stream that starts with false: the secondary
        // stream, observed on the attach provider's current session scheduler and mapped by
        // CarouselBinder, plus the auxiliary stream flat-mapped by BooleanFalseMapper. Any other
        // result gives the empty stream.
        OperationResult result = (OperationResult) value;
        Intrinsics.checkNotNullParameter(result, "result");
        return result instanceof LensResult
                ? Observable2.merge(((Observable2) secondary).observeOn(((CarouselAttachProvider) primary).sessionSource.current()).map(CarouselBinder.INSTANCE),
                        ((Observable2) auxiliary).flatMap(BooleanFalseMapper.INSTANCE)).startWith(Boolean.FALSE)
                : EmptyStream.INSTANCE;
    }

    /**
     * Marks the shared state closed at once, before the close work (CloseRunnable kind 1) runs
     * later on the scheduler in secondary.
     */
    @Override
    public void close() {
        ((SinkState) auxiliary).closed = true;
        ((Scheduler) secondary).execute(new RetryAttempt(this, new CloseRunnable(this, 1)));
    }

    /**
     * Builds one DecodedMetadata per buffer. It first keeps the timestamp adjuster in auxiliary in
     * step with the buffer's offset, then reads the fixed header bits and dispatches on the
     * command type byte.
     */
    @Override
    public DecodedMetadata create(CounterBuffer buffer) {
        ByteBuffer data = buffer.data;
        Objects.requireNonNull(data);
        TimestampAdjuster adjuster = (TimestampAdjuster) auxiliary;
        // The adjuster is replaced only when none exists or the buffer's offset differs from it,
        // so buffers with the same offset share one base; for timestamp 5000 and offset 1000 the
        // new base is 4000.
        if (adjuster == null || buffer.offset != adjuster.getOffset()) {
            TimestampAdjuster newAdjuster = new TimestampAdjuster(buffer.timestamp);
            auxiliary = newAdjuster;
            newAdjuster.setBase(buffer.timestamp - buffer.offset);
        }
        // Both readers are reset on the same array and limit so their positions describe one
        // section.
        byte[] bytes = data.array();
        int limit = data.limit();
        ((ParsableByteArray) secondary).reset(bytes, limit);
        ((BitReader) primary).reset(bytes, limit);
        ((BitReader) primary).skipBits(39);
        // A 33-bit value made of one high bit shifted up by 32 plus the next 32 bits; it is passed
        // to every splice-time parse below.
        long adjustment = (long) ((BitReader) primary).readBits(1) << 32 | ((BitReader) primary).readBits(32);
        ((BitReader) primary).skipBits(20);
        int sectionLength = ((BitReader) primary).readBits(12);
        int commandType = ((BitReader) primary).readBits(8);
        Scte35SpliceCommand command = null;
        ((ParsableByteArray) secondary).skipBytes(14);
        // Types 0, 255, 4, 5 and 6 each build a command; any other type leaves command null.
        if (commandType != 0) {
            if (commandType != 255) {
                // This sentinel marks a duration or time that was not read, and it stays in
                // duration when the hasDuration flag is clear.
                long duration = -9223372036854775807L;
                if (commandType != 4) {
                    if (commandType != 5) {
                        if (commandType == 6) {
                            ParsableByteArray parser = (ParsableByteArray) secondary;
                            TimestampAdjuster timestampAdjuster = (TimestampAdjuster) auxiliary;
                            // Builds the command from the parsed time and its adjusted value.
                            long spliceTime = TimeSignalCommand.parseSpliceTime(parser, adjustment);
                            long adjustedTime = timestampAdjuster.adjust(spliceTime);
                            command = new TimeSignalCommand(spliceTime, adjustedTime);
                        }
                    } else {
                        ParsableByteArray parser = (ParsableByteArray) secondary;
                        TimestampAdjuster timestampAdjuster = (TimestampAdjuster) auxiliary;
                        // An event id, then a byte whose top bit is the cancel flag; a cancelled
                        // event reads nothing more and takes the defaults set further below.
                        long eventId = parser.readUnsignedInt();
                        boolean cancelled = (parser.readUnsignedByte() & 0x80) != 0;
                        List components = Collections.emptyList();
                        int programId;
                        boolean autoReturn;
                        int availsExpected;
                        int availNum;
                        boolean outOfNetwork;
                        long spliceTime;
                        boolean spliceImmediate;
                        boolean programSplice;
                        if (!cancelled) {
                            int flags = parser.readUnsignedByte();
                            outOfNetwork = (flags & 0x80) != 0;
                            programSplice = (flags & 0x40) != 0;
                            boolean hasDuration = (flags & 0x20) != 0;
                            spliceImmediate = (flags & 0x10) != 0;
                            // A splice time is read only for a program splice that is not
                            // immediate; otherwise it is the unset sentinel.
                            spliceTime = programSplice && !spliceImmediate
                                    ? TimeSignalCommand.parseSpliceTime(parser, adjustment)
                                    : -9223372036854775807L;
                            // A component splice reads a count byte, then for each component a tag
                            // byte and, unless immediate, its own splice time, stored with its
                            // adjusted value.
                            if (!programSplice) {
                                int componentCount = parser.readUnsignedByte();
                                ArrayList componentList = new ArrayList<>(componentCount);
                                for (int i = 0; i < componentCount; i++) {
                                    int componentTag = parser.readUnsignedByte();
                                    long componentTime;
                                    if (!spliceImmediate) {
                                        componentTime = TimeSignalCommand.parseSpliceTime(parser, adjustment);
                                    } else {
                                        componentTime = -9223372036854775807L;
                                    }
                                    componentList.add(new SpliceComponent(componentTag, componentTime,
                                            timestampAdjuster.adjust(componentTime)));
                                }
                                components = componentList;
                            }
                            if (hasDuration) {
                                long durationFlags = parser.readUnsignedByte();
                                autoReturn = (durationFlags & 0x80L) != 0L;
                                // One flag bit becomes bit 32 above a 32-bit count, and the sum is
                                // scaled by 1000/90; a count of 90000 gives 1000000.
                                duration = ((durationFlags & 1L) << 32 | parser.readUnsignedInt()) * 1000L / 90L;
                            } else {
                                autoReturn = false;
                            }
                            // The program id (two bytes) and two single-byte avail fields are read
                            // whatever the flags, so they always close an uncancelled event.
                            programId = parser.readUnsignedShort();
                            availNum = parser.readUnsignedByte();
                            availsExpected = parser.readUnsignedByte();
                        } else {
                            // Defaults for a cancelled event: unset times, false flags and zero
                            // counts.
                            spliceTime = -9223372036854775807L;
                            duration = -9223372036854775807L;
                            outOfNetwork = false;
                            programSplice = false;
                            spliceImmediate = false;
                            autoReturn = false;
                            programId = 0;
                            availNum = 0;
                            availsExpected = 0;
                        }
                        // The adjuster is applied to the splice time even when it is the unset
                        // sentinel.
                        command = new ParcelableSchedule(eventId, cancelled, outOfNetwork, programSplice, spliceImmediate,
                                spliceTime, timestampAdjuster.adjust(spliceTime), components, autoReturn, duration,
                                programId, availNum, availsExpected);
                    }
                } else {
                    ParsableByteArray parser = (ParsableByteArray) secondary;
                    // A count byte, then that many events, each parsed into a ScheduleEvent in the
                    // order read.
                    int eventCount = parser.readUnsignedByte();
                    ArrayList<ScheduleEvent> events = new ArrayList<>(eventCount);
                    for (int i = 0; i < eventCount; i++) {
                        long eventId = parser.readUnsignedInt();
                        boolean cancelled = (parser.readUnsignedByte() & 0x80) != 0;
                        ArrayList<ScheduleComponent> components = new ArrayList<>();
                        boolean autoReturn;
                        long breakDuration;
                        long utcSpliceTime;
                        int programId;
                        boolean outOfNetwork;
                        boolean programSplice;
                        int availNum;
                        int availsExpected;
                        if (!cancelled) {
                            int flags = parser.readUnsignedByte();
                            outOfNetwork = (flags & 0x80) != 0;
                            programSplice = (flags & 0x40) != 0;
                            boolean hasDuration = (flags & 0x20) != 0;
                            // Unlike the other commands, these times are raw unsigned ints with no
                            // adjustment step.
                            utcSpliceTime = programSplice ? parser.readUnsignedInt() : -9223372036854775807L;
                            if (!programSplice) {
                                int componentCount = parser.readUnsignedByte();
                                components = new ArrayList<>(componentCount);
                                for (int j = 0; j < componentCount; j++) {
                                    int componentTag = parser.readUnsignedByte();
                                    long componentTime = parser.readUnsignedInt();
                                    components.add(new ScheduleComponent(componentTag, componentTime));
                                }
                            }
                            if (hasDuration) {
                                long durationFlags = parser.readUnsignedByte();
                                autoReturn = (durationFlags & 0x80L) != 0L;
                                // Scaled the same way as the insert command's duration.
                                breakDuration = ((durationFlags & 1L) << 32 | parser.readUnsignedInt()) * 1000L / 90L;
                            } else {
                                breakDuration = -9223372036854775807L;
                                autoReturn = false;
                            }
                            programId = parser.readUnsignedShort();
                            availNum = parser.readUnsignedByte();
                            availsExpected = parser.readUnsignedByte();
                        } else {
                            utcSpliceTime = -9223372036854775807L;
                            breakDuration = -9223372036854775807L;
                            outOfNetwork = false;
                            programSplice = false;
                            autoReturn = false;
                            programId = 0;
                            availNum = 0;
                            availsExpected = 0;
                        }
                        events.add(new ScheduleEvent(eventId, cancelled, outOfNetwork, programSplice, components,
                                utcSpliceTime, autoReturn, breakDuration, programId, availNum, availsExpected));
                    }
                    command = new ScheduleCommand(events);
                }
            } else {
                ParsableByteArray parser = (ParsableByteArray) secondary;
                long identifier = parser.readUnsignedInt();
                // The section length less the 4 identifier bytes just read; a section length of 10
                // copies 6 bytes.
                int length = sectionLength - 4;
                byte[] commandBytes = new byte[length];
                // Copies straight from the parser's backing array and then moves its position by
                // hand past the copied bytes.
                System.arraycopy((byte[]) parser.data, parser.position, commandBytes, 0, length);
                parser.position += length;
                command = new ParcelableBlob(identifier, commandBytes, adjustment);
            }
        } else {
            // Type 0 carries no body and maps to an empty command.
            command = new EmptyParcelable();
        }
        // An unknown command type yields a DecodedMetadata without a command instead of failing.
        return command == null ? new DecodedMetadata() : new DecodedMetadata(command);
    }

    @Override
    public void emit(Emitter emitter) {
        switch (mode) {
            case 2: {
                BaseEmitter base = (BaseEmitter) emitter;
                // A disposed emitter gets no task scheduled.
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new TaskDispatcher(emitter, (Logger2) secondary, auxiliary, (Token) null, (Tag) null)));
                }
                return;
            }
            case 4: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new TaskDispatcher(emitter, (CoreQuery) secondary, auxiliary)));
                }
                return;
            }
            case 6: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new TaskDispatcher(emitter, (Logger2) secondary, auxiliary, (Token) null, (Token) null)));
                }
                return;
            }
            case 9: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new TaskDispatcher(emitter, (CoreCommand) secondary, auxiliary, (Tag) null)));
                }
                return;
            }
            case 12: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new TaskDispatcher(emitter, (CoreCommand) secondary, auxiliary, (Token) null)));
                }
                return;
            }
            case 13: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new DisposableCallback(emitter, (Logger2) secondary, auxiliary)));
                }
                return;
            }
            case 15: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new DisposableCallback(emitter, (Logger2) secondary, auxiliary, (Marker) null)));
                }
                return;
            }
            case 16: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new DisposableCallback(emitter, (Logger2) secondary, auxiliary, (Tag) null)));
                }
                return;
            }
            case 20: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new DisposableCallback(emitter, (Logger2) secondary, auxiliary, (Token) null)));
                }
                return;
            }
            case 21: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new DisposableCallback(emitter, (TrackingCallback) secondary, auxiliary)));
                }
                return;
            }
            // Serves every mode without its own case, such as 29 from the constructor that takes a
            // Marker and a Token.
            default: {
                BaseEmitter base = (BaseEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, Core.schedule((Core) primary,
                            new DisposableCallback(emitter, (Logger2) secondary, auxiliary, (Marker) null, (Marker) null)));
                }
                return;
            }
        }
    }

    /**
     * Claims the slot's current object by clearing the reference, runs the callback on it and
     * returns the callback's result.
     */
    public Object useBuffer(ExtensionCallback x) {
        BufferSlot attachedObjects = (BufferSlot) ((PerThreadCache) primary).get();
        Preconditions.checkNotNull(attachedObjects);
        // Spin until the current value has been claimed.
        while (!attachedObjects.reference.compareAndSet(attachedObjects.value, null)) {}
        Object obj = attachedObjects.value;
        try {
            return x.mapTwoObjectResult(obj);
        } finally {
            // The claimed object is handed back even when the callback throws, so the slot is not
            // left cleared.
            attachedObjects.release(obj);
        }
    }

    /**
     * Stores the current wall-clock millis under the state, replacing any earlier time; the
     * containsKey branch only checks that primary holds a logger.
     */
    public void recordTimestamp(com.belrorix.camerakit.internal.a6_2 state) {
        if (((EnumMap) this.auxiliary).containsKey(state)) {
            Objects.requireNonNull((MediaTransactionLogger) primary);
        }
        Map timestamps = (EnumMap) this.auxiliary;
        Objects.requireNonNull((Cancellable) (Clock) secondary);
        // A second call for the same state overwrites its start, so timeSpan measures from the
        // latest record.
        timestamps.put(state, System.currentTimeMillis());
    }

    /**
     * The value update runs later on the scheduler, wrapped in a RetryAttempt like close and
     * flush.
     */
    @Override
    public void submitValue(int i) {
        ((Scheduler) secondary).execute(new RetryAttempt(this, new ValueUpdate(this, i)));
    }

    /**
     * Written straight to the shared state on the caller's thread, unlike the scheduled calls.
     */
    @Override
    public void setLevel(int v) {
        ((SinkState) auxiliary).level = v;
    }

    /**
     * Same path as close with CloseRunnable kind 0, but leaves the closed flag as it is.
     */
    @Override
    public void flush() {
        ((Scheduler) secondary).execute(new RetryAttempt(this, new CloseRunnable(this, 0)));
    }

    /**
     * Stores the file and retriever, then opens the file and runs the mapper with two task sources
     * over it.
     */
    public MediaMetadataReader(File file, MediaMetadataRetriever retriever, ShoppingLensMapper mapper) {
        try {
            mode = 19;
            primary = file;
            auxiliary = null;
            secondary = retriever;
            try {
                FileInputStream stream = new FileInputStream(file);
                try {
                    // The stream stays open for the whole run and is closed right after it.
                    mapper.run((TaskSource) new MultiTask2(retriever, stream), (TaskSource) new ResourceTask(file));
                } catch (Throwable t) {
                    // On failure the stream is closed with the throwable passed in, then that
                    // throwable is rethrown.
                    CodecUtils.closeQuietly(stream, t);
                    throw t;
                }
                CodecUtils.closeQuietly(stream, null);
            } catch (IOException e) {
                String message = e.getMessage();
                // An IOException becomes an xo5, with an empty message when the exception had
                // none.
                throw new xo5(message == null ? "" : message, e, false, 4);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves the constructor unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps the clock in secondary, a logger named AudioRecordingTracker over the transaction in
     * primary, and an EnumMap of recorded times in auxiliary, which recordTimestamp fills and
     * timeSpan reads.
     */
    public MediaMetadataReader(MediaTransaction transaction, Clock clock) {
        mode = 18;
        Intrinsics.checkNotNullParameter(transaction, "mediaTransaction");
        Intrinsics.checkNotNullParameter(clock, "clock");
        secondary = clock;
        primary = new MediaTransactionLogger("AudioRecordingTracker", transaction);
        auxiliary = new EnumMap<>(com.belrorix.camerakit.internal.a6_2.class);
        boolean flag = com.belrorix.camerakit.internal.i6_2.d;
    }

    /**
     * Each Core constructor stores the core in primary, the value in auxiliary and its helper in
     * secondary, for emit to read.
     */
    public MediaMetadataReader(Core core, Logger2 logger, Object value) {
        mode = 2;
        primary = core;
        auxiliary = value;
        secondary = logger;
    }

    /**
     * The marker, tag and token parameters are not stored; their types only pick the overload and
     * so the mode.
     */
    public MediaMetadataReader(Core core, Logger2 logger, Object value, Marker marker) {
        mode = 6;
        primary = core;
        auxiliary = value;
        secondary = logger;
    }

    public MediaMetadataReader(Core core, Logger2 logger, Object value, Marker marker, Marker otherMarker) {
        mode = 16;
        primary = core;
        auxiliary = value;
        secondary = logger;
    }

    public MediaMetadataReader(Core core, Logger2 logger, Object value, Marker marker, Tag tag) {
        mode = 20;
        primary = core;
        auxiliary = value;
        secondary = logger;
    }

    public MediaMetadataReader(Core core, Logger2 logger, Object value, Marker marker, Token token) {
        mode = 29;
        primary = core;
        auxiliary = value;
        secondary = logger;
    }

    public MediaMetadataReader(Core core, Logger2 logger, Object value, Tag tag) {
        mode = 13;
        primary = core;
        auxiliary = value;
        secondary = logger;
    }

    public MediaMetadataReader(Core core, Logger2 logger, Object value, Token token) {
        mode = 15;
        primary = core;
        auxiliary = value;
        secondary = logger;
    }

    /**
     * The helper here is a TrackingCallback, which emit's mode 21 passes on.
     */
    public MediaMetadataReader(Core core, TrackingCallback callback, Object value) {
        mode = 21;
        primary = core;
        auxiliary = value;
        secondary = callback;
    }

    /**
     * Modes 9 and 12 differ only in the extra marker parameter; emit passes a different trailing
     * null for each.
     */
    public MediaMetadataReader(Core core, CoreCommand command, Object value) {
        mode = 9;
        primary = core;
        auxiliary = value;
        secondary = command;
    }

    public MediaMetadataReader(Core core, CoreCommand command, Object value, Marker marker) {
        mode = 12;
        primary = core;
        auxiliary = value;
        secondary = command;
    }

    public MediaMetadataReader(Core core, CoreQuery query, Object value) {
        mode = 4;
        primary = core;
        auxiliary = value;
        secondary = query;
    }

    /**
     * The two streams and the provider are read by mapResult.
     */
    public MediaMetadataReader(Observable2 lensesStream, CarouselAttachProvider attachDataProvider, Observable2 otherStream) {
        mode = 27;
        secondary = lensesStream;
        primary = attachDataProvider;
        auxiliary = otherStream;
    }

    /**
     * Builds the scheduler observer first, because the writer wraps it; the writer then becomes
     * primary and the state's delegate.
     */
    public MediaMetadataReader(Scheduler scheduler, StreamTransport transport, SinkState state) {
        mode = 7;
        ClosingObserver observer = new ClosingObserver(scheduler);
        secondary = observer;
        SinkWriter writer = new SinkWriter(observer, transport);
        primary = writer;
        // The state learns its writer before it becomes auxiliary, so the later sink calls all see
        // a state that already has its delegate.
        state.delegate = writer;
        auxiliary = state;
    }

    /**
     * The per-thread cache is built with this reader, and useBuffer claims objects from it.
     */
    public MediaMetadataReader(TaskSource source) {
        mode = 3;
        secondary = source;
        primary = new PerThreadCache(this);
        auxiliary = new ConcurrentHashMap<>();
    }

    /**
     * Delegates straight to the shared state without using the scheduler.
     */
    @Override
    public void setConfig(SinkConfig config) {
        ((SinkState) auxiliary).setConfig(config);
    }

    /**
     * The listener is wrapped twice: once for the work, once as the ErrorForwarder that receives a
     * failure.
     */
    @Override
    public void subscribe(SinkListener listener) {
        ((Scheduler) secondary).execute(new CloseableTask(this, new SubchannelHolder(this, listener), new ErrorForwarder(listener)));
    }

}
