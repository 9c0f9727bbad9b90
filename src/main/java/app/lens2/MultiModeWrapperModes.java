/*
 * Moved out of MultiModeWrapper.java with their lines, so the rest of MultiModeWrapper
 * (the Joda formatter helpers appendReplacementChars / regionMatches / regionMatchesIgnoreCase, the
 * mode-3/7/12/17/22 constructor and the mode-22 linked queue) can compile. This file holds: the
 * original interface list of the class; the mode-9 coded-output constructor; the mode-13 case of
 * the (int, marker) constructor and setHeader (HeadersBuilder, found nowhere); every other mode's constructor
 * (2, 4, 5, 8, 10, 11, 14, 15, 16, 18, 19, 20, 21, 23, 24, 25, 26, 28, 29); the subchannel
 * state handler (modes 4/16); the mode-23 MediaCodec wrapper;
 * the audio source (mode 20); the observer modes (26/28/29); transform (modes 5/8/10/11/21/24/25);
 * onSubscribe and the timed-sequence methods (modes 14/19, codec dequeue). They use names not in
 * the build yet; they go back into MultiModeWrapper once those exist. This file stays on
 * build/excluded.txt. The Joda formatter builder (mode 12: appendField, appendInternal ... resolve,
 * toFormatter) went back into MultiModeWrapper.
 * The remote-assets listener (mode 6, with its constructor) went back.
 * Mode 4 (SubchannelBalancer's subchannel-state listener: its constructor and its case of the state
 * handler, as onSubchannelState on gRPC's ConnectivityStateInfo) went back.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.RemoteAssetType;
import com.looksery.sdk.listener.RemoteAssetsListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

/**
 * Each instance takes its behaviour from the mode set by its constructor and keeps its two
 * collaborators in field1 and field2. The methods switch on mode, or assume one mode, and cast
 * those fields to the types that mode's constructor stored. A method must therefore only be called
 * on an instance built for a mode it handles, or the casts hit objects of other types.
 */
class MultiModeWrapperModes extends MultiModeWrapper
    implements
        FrameCallback, Shutdownable, IoFunction, RemoteAssetsListener,
        TimedSequence, ResultProvider, PollableQueue, CodecWrapper, LensObserver2,
        CompletionObserver, Observer
{
    // from MultiModeWrapper.java lines 60-83
    public MultiModeWrapper(int i) {
        // Mode 9 allocates a buffer of exactly i bytes. field1 keeps the array, and field2 writes
        // into it from offset 0 for length i. A negative i fails at the allocation with
        // NegativeArraySizeException.
        mode = 9;
        byte[] bs = new byte[i];
        field1 = bs;
        Logger logger = CodedOutput.logger;
        field2 = new ArrayCodedOutput(bs, 0, i);
    }

    // from the (int, marker) constructor's switch, lines 99-101
    /*
            case 13:
                field1 = new HeadersBuilder(3);
                break;
    */

    // from MultiModeWrapper.java lines 120-255
    public MultiModeWrapper(MediaCodec mediaCodec) {
        // Mode 23 pairs a MediaCodec (field2) with a fair ReentrantLock (field1). Every codec
        // method below takes this lock around its one codec call, so calls from several threads
        // reach the codec one at a time, with waiting threads served roughly in arrival order.
        mode = 23;
        field2 = mediaCodec;
        field1 = new ReentrantLock(true);
    }

    public MultiModeWrapper(com.belrorix.camerakit.internal.q8_2 q8_2, String str) {
        // Mode 28 keeps the q8_2 in field1, and onError and onSubscribe read it there; onComplete
        // does nothing for this mode.
        mode = 28;
        field1 = q8_2;
        field2 = str;
    }

    // the mode-4 constructor (SubchannelBalancer's state listener) is back in MultiModeWrapper.java

    public MultiModeWrapper(List list2, List list1) {
        // Mode 14: field1 is the list of Long times that getCount, nextIndex and timeAt search, so
        // it must be sorted ascending for Collections.binarySearch. field2 is a parallel list
        // whose entry k is the event list for time k, which eventsFrom returns.
        mode = 14;
        field2 = list2;
        field1 = list1;
    }

    public MultiModeWrapper(List list, StatusHolder pair) {
        // Mode 11: transform walks field2 as a list of ResourceEntry and loads content URIs
        // through field1's resourceManager.
        mode = 11;
        field2 = list;
        field1 = pair;
    }

    public MultiModeWrapper(LensObserver2 observable, IoFunction function) {
        // Mode 26 is a mapping observer: onNext runs each item through the field1 function and
        // passes the result to the field2 observer, while onError and onSubscribe go straight to
        // field2.
        mode = 26;
        field2 = observable;
        field1 = function;
    }

    public MultiModeWrapper(ListingProvider listingProvidersImpl, Pair retrySignal) {
        // Mode 21: the Pair in field1 becomes the seed of the scan built in transform.
        mode = 21;
        field2 = listingProvidersImpl;
        field1 = retrySignal;
    }

    public MultiModeWrapper(ListingProvider listingProvidersImpl, LensMapper2 mediatorImpl) {
        // Mode 25 uses the default branch of transform, where field1's observe() supplies the
        // listing updates.
        mode = 25;
        field2 = listingProvidersImpl;
        field1 = mediatorImpl;
    }

    public MultiModeWrapper(Observer downstream, AtomicReference reference) {
        // Mode 29 forwards onNext, onError and onComplete to the field2 observer through their
        // default branches, and onSubscribe stores the disposable into the field1 reference.
        mode = 29;
        field2 = downstream;
        field1 = reference;
    }

    public MultiModeWrapper(Request request, TimeoutInterceptor grpcRequestTimeoutInterceptor) {
        mode = 2;
        field2 = request;
        field1 = null;
    }

    public MultiModeWrapper(AbstractConfig3 request, LensCoreModule apiProvider) {
        // Mode 8: transform falls back to loading field2 through field1's coreResourceManager only
        // when the incoming set is empty.
        mode = 8;
        field2 = request;
        field1 = apiProvider;
    }

    public MultiModeWrapper(MarkerInterface5 lensModelImpl, AudioConfig bundle) {
        // getTitle and createAudioFormat cast field2 to AudioSourceModel, so the model passed here
        // must be one.
        mode = 20;
        field2 = lensModelImpl;
        field1 = bundle;
    }

    // Mode 10's constructor went back to MultiModeWrapper.java (for StreamOperator).

    public MultiModeWrapper(MultiSubchannelBalancer balancer, SubchannelHandle subchannelImpl) {
        // Here field1 is the balancer and field2 the subchannel, which is the order
        // handleStateChange's default branch reads them in.
        mode = 16;
        field1 = balancer;
        field2 = subchannelImpl;
    }

    public MultiModeWrapper(Observable observable, ResultHandler handler) {
        // transform's case 24 reads neither field and always answers with an empty observable.
        mode = 24;
        field2 = observable;
        field1 = handler;
    }

    public MultiModeWrapper(SchedulerHook surgeryPersistenceRepository, CompositeDisposable compositeDisposable) {
        mode = 18;
        // A null repository throws here, before either field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNull(surgeryPersistenceRepository, "persistenceRepository");
        field2 = surgeryPersistenceRepository;
        field1 = compositeDisposable;
    }

    public MultiModeWrapper(LazyProvider3 provider, SourceDispatcher dispatcher) {
        mode = 5;
        field2 = provider;
        field1 = dispatcher;
    }

    public MultiModeWrapper(long[] values, long[] times) {
        // Mode 15: getCount and timeAt read field1 as the long[] of times through their default
        // branches.
        mode = 15;
        field2 = values;
        field1 = times;
    }

    public MultiModeWrapper(Cue[] cues, long[] times) {
        // Mode 19: times[k] is the start of cues[k]. nextIndex searches times with ceilIndex, and
        // eventsFrom uses the default branch.
        mode = 19;
        field2 = cues;
        field1 = times;
    }

    // from MultiModeWrapper.java lines 309-1173
    @Override
    public void queueInputBuffer2(int mediaCodec, int mediaCodecReceiver, int mediaCodecCallback, long ExoMediaCrypto, int mediaFormat) {
        // The five arguments go to MediaCodec.queueInputBuffer in that order: buffer index,
        // offset, size, presentation time in microseconds, and flags.
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            ((MediaCodec) field2).queueInputBuffer(mediaCodec, mediaCodecReceiver, mediaCodecCallback, ExoMediaCrypto, mediaFormat);
        } finally {
            // Unlocking in finally matters because a codec call that throws, for instance
            // IllegalStateException in the wrong codec state, would otherwise leave the lock held
            // and block every later call.
            mediaCrypto.unlock();
        }
    }

    /**
     * field1 must hold the HeadersBuilder, so this only works for an instance built for mode 13.
     * Both strings are checked character by character, then any earlier entries with the same
     * name, ignoring case, are replaced by one new pair. Returning this lets calls be chained.
     */
    public MultiModeWrapper setHeader(String name, String value) {
        HeadersBuilder builder = (HeadersBuilder) field1;
        Objects.requireNonNull(builder);
        // An empty name is refused before the character scan, because the scan alone would accept
        // it.
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        int i = 0;
        for (int i1 = 0; i1 < length; i1++) {
            char charAt = name.charAt(i1);
            // Only printable ASCII 0x20 to 0x7e passes. A tab throws with "0x09" in the message,
            // and é throws with "0xe9", because %#04x pads to four characters including the 0x
            // prefix.
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s",
                        Integer.valueOf(charAt), Integer.valueOf(i1), name));
            }
        }
        // The null check on value comes only after the name has passed, so a bad name is reported
        // first.
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        int valueLength = value.length();
        for (int i1 = 0; i1 < valueLength; i1++) {
            char charAt = value.charAt(i1);
            // Characters are checked before trim, so leading or trailing spaces pass and are then
            // removed, while a trailing tab throws.
            if (charAt <= '\u001f' || charAt >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header value: %s",
                        Integer.valueOf(charAt), Integer.valueOf(i1), value));
            }
        }
        // Drop existing entries with the same name; the list holds name/value pairs.
        for (; i < builder.entries.size(); i += 2) {
            // Names sit at even indexes and each value follows at i+1, so only even slots are
            // compared.
            if (name.equalsIgnoreCase((String) builder.entries.get(i))) {
                // Removing at i twice drops the name and then its value, which has just shifted
                // down into slot i.
                builder.entries.remove(i);
                builder.entries.remove(i);
                // Stepping back by 2 cancels the loop's += 2 so the same slot, now holding the
                // next pair, is checked. With entries [A,1,B,2] and name "a", A and 1 are removed,
                // i goes from -2 back to 0, and B is checked next.
                i -= 2;
            }
        }
        ((List) builder.entries).add((Object) name);
        ((List) builder.entries).add((Object) value.trim());
        return this;
    }

    /**
     * For the default mode, a subchannel's connectivity change is applied only while the
     * balancer's map still holds this exact subchannel for its address group. A change from a
     * replaced subchannel is ignored.
     */
    public void handleStateChange(StateInfo stateInfo) {
        switch (mode) {
            // case 4 (SubchannelBalancer's subchannel) is back in MultiModeWrapper.java's onSubchannelState
            default: {
                MultiSubchannelBalancer balancer = (MultiSubchannelBalancer) field1;
                SubchannelHandle subchannel = (SubchannelHandle) field2;
                Map subchannels = balancer.subchannels;
                Objects.requireNonNull(subchannel);
                // The handle must be a ManagedChannel.SubchannelImpl, because its addressInfo
                // supplies the groups. The started and single-group conditions are passed to
                // Guards.Conditions before the first group is read.
                ManagedChannel.SubchannelImpl impl = (ManagedChannel.SubchannelImpl) subchannel;
                ManagedChannel.ensureInContext(impl.this$0, "Subchannel.getAllAddresses()");
                Guards.Conditions.checkState(impl.started, "not started");
                List<AddressGroup> groups = impl.addressInfo.groups;
                Guards.Conditions.checkStateFormat(groups.size() == 1, "%s does not have exactly one group", groups);
                AddressGroup group = groups.get(0);
                // The key is rebuilt from the group's addresses with Attributes.EMPTY. The lookup
                // therefore finds the subchannel only if the map's keys were stored the same way,
                // and it compares by identity, so an equal but different subchannel does not
                // count.
                if (subchannels.get(new AddressGroup(group.addresses, Attributes.EMPTY)) == subchannel) {
                    com.belrorix.camerakit.internal.c9_2 state = stateInfo.state;
                    com.belrorix.camerakit.internal.c9_2 idle = com.belrorix.camerakit.internal.c9_2.IDLE;
                    // An IDLE subchannel is asked to connect again at once, and the IDLE state is
                    // still considered for storing below.
                    if (state == idle) {
                        subchannel.requestConnection();
                    }
                    // ref.value holds the last StateInfo recorded for this subchannel, which the
                    // balancer uses when it recomputes.
                    ValueRef ref = MultiSubchannelBalancer.getStateRef(subchannel);
                    // A failed subchannel keeps its state until it leaves CONNECTING/IDLE.
                    if (!((StateInfo) ref.value).state.equals(com.belrorix.camerakit.internal.c9_2.TRANSIENT_FAILURE)
                            || !stateInfo.state.equals(com.belrorix.camerakit.internal.c9_2.CONNECTING) && !stateInfo.state.equals(idle)) {
                        // Stored TRANSIENT_FAILURE with incoming CONNECTING or IDLE keeps the old
                        // state and skips the update. Stored TRANSIENT_FAILURE with incoming
                        // READY, or any change from another stored state, is recorded.
                        ref.value = stateInfo;
                        // The balancing state is recomputed only when a new state was actually
                        // recorded.
                        balancer.updateBalancingState();
                    }
                }
                return;
            }
        }
    }

    @Override
    public ByteBuffer getInputBuffer2(int mediaCodec) {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            return ((MediaCodec) field2).getInputBuffer(mediaCodec);
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public ByteBuffer getOutputBuffer2(int mediaCodec) {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            return ((MediaCodec) field2).getOutputBuffer(mediaCodec);
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public ByteBuffer[] getOutputBuffers2() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        ByteBuffer[] outputBuffers;
        try {
            outputBuffers = ((MediaCodec) field2).getOutputBuffers();
        } finally {
            mediaCrypto.unlock();
        }
        // The null check runs after the lock is released, so a null result from the codec throws
        // without holding the lock.
        Intrinsics.checkNotNullExpressionValue(outputBuffers, "lock.withLock { mediaCodec.outputBuffers }");
        return outputBuffers;
    }

    @Override
    public ByteBuffer[] getInputBuffers2() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        ByteBuffer[] inputBuffers;
        try {
            inputBuffers = ((MediaCodec) field2).getInputBuffers();
        } finally {
            mediaCrypto.unlock();
        }
        Intrinsics.checkNotNullExpressionValue(inputBuffers, "lock.withLock { mediaCodec.inputBuffers }");
        return inputBuffers;
    }

    @Override
    public String getName2() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        String name;
        try {
            name = ((MediaCodec) field2).getName();
        } finally {
            mediaCrypto.unlock();
        }
        Intrinsics.checkNotNullExpressionValue(name, "lock.withLock { mediaCodec.name }");
        return name;
    }

    @Override
    public void releaseOutputBuffer2(int mediaCodec, boolean mediaCodecReceiver) {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            ((MediaCodec) field2).releaseOutputBuffer(mediaCodec, mediaCodecReceiver);
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public void configure2(MediaFormat mediaCodec, Surface mediaCodecReceiver, MediaCrypto surface2, int mediaCrypto) {
        Lock mediaCrypto2 = (ReentrantLock) field1;
        mediaCrypto2.lock();
        try {
            ((MediaCodec) field2).configure(mediaCodec, mediaCodecReceiver, surface2, mediaCrypto);
        } finally {
            mediaCrypto2.unlock();
        }
    }

    @Override
    public void start() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            ((MediaCodec) field2).start();
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public void stop() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            ((MediaCodec) field2).stop();
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public void flush() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            ((MediaCodec) field2).flush();
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public void signalEndOfInputStream2() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            ((MediaCodec) field2).signalEndOfInputStream();
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public void release() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            ((MediaCodec) field2).release();
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public String getTitle() {
        // The title comes straight from the audio model, without taking the codec lock that the
        // mode-23 methods use.
        return ((AudioSourceModel) field2).title;
    }

    @Override
    public Observable<AbstractHolder<AudioFrame>> createAudioFormat() {
        // Each frame of the model is mapped through PipelineStep2.STEP_18 before being emitted.
        Observable r02 = ((AudioSourceModel) field2).frames.map(PipelineStep2.STEP_18);
        MediaFormat format = new MediaFormat();
        // The AudioConfig is only required to be present. Its values are not read, and the format
        // always declares one channel.
        Objects.requireNonNull((AudioConfig) field1);
        format.setInteger("channel-count", 1);
        // startWith puts the FormatChangeSignal ahead of every mapped frame, so a subscriber
        // learns the format before it sees any audio.
        return r02.startWith(new FormatChangeSignal<>(format));
    }

    @Override
    public MediaFormat getOutputFormat2() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        MediaFormat outputFormat;
        try {
            outputFormat = ((MediaCodec) field2).getOutputFormat();
        } finally {
            mediaCrypto.unlock();
        }
        Intrinsics.checkNotNullExpressionValue(outputFormat, "lock.withLock { mediaCodec.outputFormat }");
        return outputFormat;
    }

    @Override
    public Surface getInputSurface() {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        Surface createInputSurface;
        try {
            createInputSurface = ((MediaCodec) field2).createInputSurface();
        } finally {
            mediaCrypto.unlock();
        }
        Intrinsics.checkNotNullExpressionValue(createInputSurface, "lock.withLock { mediaCodec.createInputSurface() }");
        return createInputSurface;
    }

    @Override
    public void setInputSurface2(Surface surface) {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            ((MediaCodec) field2).setInputSurface(surface);
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public void setParameters2(Bundle mediaCodec) {
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            ((MediaCodec) field2).setParameters(mediaCodec);
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public void setCallback2(MediaCodecCallback mediaCodecCallback, Handler handler) {
        // A null handler is refused before the lock is taken. With a handler, MediaCodec delivers
        // its callbacks on that handler's thread.
        kotlin.jvm.internal.Intrinsics.checkNotNull(handler, "handler");
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            // The adapter turns the codec's own callback events into calls on the given
            // MediaCodecCallback.
            MediaCodecCallbackAdapter adapter = new MediaCodecCallbackAdapter(mediaCodecCallback);
            ((MediaCodec) field2).setCallback(adapter, handler);
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public int dequeueOutputBuffer2(MediaCodec.BufferInfo mediaCodecReceiver, long mediaCodecCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(mediaCodecReceiver, "info");
        Lock mediaCrypto = (ReentrantLock) field1;
        mediaCrypto.lock();
        try {
            // The timeout is in microseconds. The result is a buffer index, or one of MediaCodec's
            // negative INFO_ constants when no output is ready or the format or buffers changed.
            return ((MediaCodec) field2).dequeueOutputBuffer(mediaCodecReceiver, mediaCodecCallback);
        } finally {
            mediaCrypto.unlock();
        }
    }

    @Override
    public void onComplete() {
        // Mode 28 ignores completion, and every other mode passes it on to the field2 observer.
        switch (mode) {
            case 28:
                return;
            default:
                ((Observer) field2).onComplete();
                return;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (mode) {
            case 26:
                ((LensObserver2) field2).onError(e);
                return;
            case 28: {
                // Mode 28 records the error in q8_2's L and then hands j a ReportedError. Its
                // message is the prefix followed by the full stack trace text from
                // Log.getStackTraceString.
                kotlin.jvm.internal.Intrinsics.checkNotNull(e, "e");
                Objects.requireNonNull(((com.belrorix.camerakit.internal.q8_2) field1).e);
                ((com.belrorix.camerakit.internal.q8_2) field1).L.add(e);
                ((com.belrorix.camerakit.internal.q8_2) field1)
                        .j(new ReportedError(e, Intrinsics.stringPlus("Async mode exception: ", Log.getStackTraceString(e)), 1));
                return;
            }
            default:
                ((Observer) field2).onError(e);
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        switch (mode) {
            case 26: {
                Object obj2;
                try {
                    // A null result from the mapper counts as an error, like an exception from the
                    // mapper itself. Fatal errors are rethrown, and any other error goes to
                    // onError, which for mode 26 reaches the field2 observer. In that case onNext
                    // is not called for the item.
                    obj2 = ((IoFunction) field1).transform(obj);
                    Objects.requireNonNull(obj2, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    Combiner.ReactiveUtilsKt.rethrowIfFatal(th);
                    onError(th);
                    return;
                }
                ((LensObserver2) field2).onNext(obj2);
                return;
            }
            default:
                ((Observer) field2).onNext(obj);
                return;
        }
    }

    @Override
    public Object transform(Object obj) {
        switch (mode) {
            case 5: {
                Identifier id = (Identifier) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(id, "id");
                // Only a TypedIdentifier equal to the provider's current value, compared with
                // equals, gets the dispatcher's observable. Any other identifier gets EMPTY.
                return id instanceof TypedIdentifier
                        ? kotlin.jvm.internal.Intrinsics.areEqual((TypedIdentifier) id, (TypedIdentifier) ((LazyProvider3) field2).current)
                                ? ((SourceDispatcher) field1).observe() : EmptyObservable3.EMPTY
                        : EmptyObservable3.EMPTY;
            }
            case 8: {
                Collection set = (Set) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(set, "old");
                Source source;
                // A non-empty old set is emitted again unchanged. Only an empty set causes a load,
                // and only when the config is a ContentUri; otherwise an empty set is emitted.
                if (!set.isEmpty()) {
                    source = new ObservableSourceWrapper<>(set);
                } else {
                    AbstractConfig3 config = (AbstractConfig3) field2;
                    if (config instanceof ContentUri) {
                        source = ((LensCoreModule) field1).coreResourceManager.load((ContentUri) config).map(Adapter3.INSTANCE);
                    } else {
                        EmptySet empty = EmptySet.INSTANCE;
                        source = new ObservableSourceWrapper<>(empty);
                    }
                }
                return source;
            }
            // Mode 10's case went back to MultiModeWrapper.java as apply2.
            case 11: {
                Map map = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(map, "oldDisposables");
                Iterable entries = (List) field2;
                StatusHolder holder = (StatusHolder) field1;
                // collectionSizeOrDefault gives the list's size here because entries is a List, so
                // the result list is sized exactly.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (ResourceEntry entry : (Iterable<ResourceEntry>) entries) {
                    AbstractConfig3 config = entry.source;
                    Source source;
                    // Content URIs load asynchronously and EntryResultMapper ties each result to
                    // its entry. Other configs resolve at once to a Pair of the entry and a
                    // ResolvedResource holding the config, the entry key and
                    // EmptyDisposable.INSTANCE.
                    if (config instanceof ContentUri) {
                        source = holder.resourceManager.load((ContentUri) config).map(new EntryResultMapper<>(entry));
                    } else {
                        Pair pair = new Pair<>(entry, new ResolvedResource(config, entry.key, com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE));
                        source = new ObservableSourceWrapper<>(pair);
                    }
                    list.add(source);
                }
                // The old disposables map goes to DisposablesMerger with 0, and CombinedSource
                // joins every per-entry source through it.
                DisposablesMerger merger = new DisposablesMerger<>(map, 0);
                return new CombinedSource<>(list, merger);
            }
            case 21: {
                LoadResult result = (LoadResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(result, "result");
                Observable observable;
                // Only a LensResult yields a scan over EMPTY seeded with field1's pair. The scan
                // is capped at two items by take(2) and then passed through PairwiseTransformer;
                // any other result gives EMPTY.
                if (result instanceof LensResult) {
                    Objects.requireNonNull((ListingService) ((ListingProvider) field2).service);
                    Observable empty = EmptyObservable3.EMPTY;
                    Pair initialValue = (Pair) field1;
                    Accumulator accumulator = Accumulator.INSTANCE;
                    Objects.requireNonNull(initialValue, "initialValue is null");
                    observable = new ScanObservable<>(empty, initialValue, accumulator).take(2L).compose(PairwiseTransformer.INSTANCE);
                } else {
                    observable = EmptyObservable3.EMPTY;
                }
                return observable;
            }
            case 24:
                // Mode 24 only requires a non-null result, and its answer is always EMPTY.
                kotlin.jvm.internal.Intrinsics.checkNotNull((ProcessingResult) obj, "result");
                return EmptyObservable3.EMPTY;
            default: {
                LoadResult result = (LoadResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(result, "result");
                Observable observable;
                // For a LensResult, the first ListingUpdate that passes IndexedPredicate(10) and
                // the mapper's non-empty updates are combined by mapToIndexed. switchMap then
                // drops the previous Adapter stream whenever a new item arrives.
                if (result instanceof LensResult) {
                    Objects.requireNonNull((ListingRepository) ((ListingProvider) field2).repository);
                    observable = com.belrorix.camerakit.internal.MediaUtils.mapToIndexed(
                            EmptyObservable3.EMPTY.filter(new IndexedPredicate(10)).map(new ClassCaster<>(ListingUpdate.class, 0)).take(1L),
                            ((LensMapper2) field1).observe().filter(NonEmptyPredicate.INSTANCE))
                            .switchMap(new Adapter((ListingProvider) field2));
                } else {
                    observable = EmptyObservable3.EMPTY;
                }
                return observable;
            }
        }
    }

    // from MultiModeWrapper.java lines 1230-1358

    @Override
    public void onSubscribe(Disposable disposable) {
        // Mode 26 forwards the disposable downstream, mode 28 hands it to q8_2's u through g, and
        // other modes store it in the field1 AtomicReference through setOnce.
        switch (mode) {
            case 26:
                ((LensObserver2) field2).onSubscribe(disposable);
                return;
            case 28: {
                kotlin.jvm.internal.Intrinsics.checkNotNull(disposable, "d");
                Objects.requireNonNull(((com.belrorix.camerakit.internal.q8_2) field1).e);
                ((com.belrorix.camerakit.internal.q8_2) field1).u.g(disposable);
                return;
            }
            default:
                com.belrorix.camerakit.internal.DisposableHelper.setOnce((AtomicReference) field1, disposable);
                return;
        }
    }

    @Override
    public int getCount() {
        // Mode 14 counts its Long list. Every other mode treats field1 as a long[] of times, which
        // holds for modes 15 and 19.
        switch (mode) {
            case 14:
                return ((List) field1).size();
            default:
                return ((long[]) field1).length;
        }
    }

    @Override
    public int nextIndex(long j) {
        // The result is the index of the first time strictly greater than j, or -1 when no such
        // time exists.
        switch (mode) {
            case 14: {
                List list = (List) field1;
                Long valueOf = Long.valueOf(j);
                int version = Util.VERSION;
                int binarySearch = Collections.binarySearch(list, valueOf);
                // When j is absent, ~binarySearch is the insertion point, which is already the
                // first larger time. With times [10,20,20,30] and j=25, binarySearch gives -4, so
                // the result is 3.
                if (binarySearch < 0) {
                    binarySearch = ~binarySearch;
                } else {
                    int size = list.size();
                    do {
                        // Incrementing before the test moves past the match even when binarySearch
                        // landed on the last duplicate. With [10,20,20,30] and j=20, the walk ends
                        // at 3, the index of 30.
                        binarySearch++;
                        if (binarySearch >= size) break;
                    } while (((Comparable) list.get(binarySearch)).compareTo(valueOf) == 0);
                }
                // An index equal to the size means every time is at or below j. For example, j=35
                // gives 4, and the method returns -1.
                return binarySearch < ((List) field1).size() ? binarySearch : -1;
            }
            case 19: {
                int index = Util.ceilIndex((long[]) field1, j, false, false);
                // The same past-the-end rule as mode 14 turns an index equal to the array length
                // into -1.
                if (index < ((long[]) field1).length) {
                    return index;
                }
                return -1;
            }
            default: {
                Lock mediaCrypto = (ReentrantLock) field1;
                mediaCrypto.lock();
                try {
                    // For the codec mode, j is the dequeue timeout in microseconds. The result is
                    // an input buffer index, or -1 when none becomes free in time.
                    return ((MediaCodec) field2).dequeueInputBuffer(j);
                } finally {
                    mediaCrypto.unlock();
                }
            }
        }
    }

    @Override
    public long timeAt(int i) {
        // Both branches hand i >= 0 and i < count to v_2.v before reading the i-th time.
        switch (mode) {
            case 14:
                com.belrorix.camerakit.internal.v_2.v(i >= 0);
                com.belrorix.camerakit.internal.v_2.v(i < ((List) this.field1).size());
                // The stored Long is unboxed here, so a null element would throw
                // NullPointerException.
                return (Long) ((List) this.field1).get(i);
            default:
                com.belrorix.camerakit.internal.v_2.v(i >= 0);
                com.belrorix.camerakit.internal.v_2.v(i < ((long[]) this.field1).length);
                return ((long[]) this.field1)[i];
        }
    }

    @Override
    public List eventsFrom(long j) {
        // Mode 14 returns the events of the last time at or before j, or an empty list when every
        // time is later than j.
        switch (mode) {
            case 14: {
                List list = (List) this.field1;
                Long valueOf = Long.valueOf(j);
                int version = Util.VERSION;
                int binarySearch = Collections.binarySearch(list, valueOf);
                int index;
                if (binarySearch < 0) {
                    // For a miss, binarySearch is -(insertion)-1. Adding 2 and negating gives
                    // insertion-1, the last time below j. With [10,20,30], j=25 gives -3, then
                    // index 1; j=5 gives -1, then index -1.
                    binarySearch += 2;
                    index = -binarySearch;
                } else {
                    // For a hit, the loop walks back over equal times to the first of them. With
                    // [10,20,20,30] and j=20 found at 2, the index becomes 1.
                    while (--binarySearch >= 0 && ((Comparable) list.get(binarySearch)).compareTo(valueOf) == 0) {
                    }
                    index = binarySearch + 1;
                }
                return index == -1 ? Collections.emptyList() : (List) ((List) field2).get(index);
            }
            default: {
                // The default branch picks the last cue starting at or before j through
                // floorIndex. It returns no cue when there is none, or when that slot holds
                // Cue.EMPTY.
                int index = Util.floorIndex((long[]) this.field1, j, true, false);
                if (index != -1) {
                    Cue[] cues = (Cue[]) field2;
                    if (cues[index] != Cue.EMPTY) {
                        return Collections.singletonList(cues[index]);
                    }
                }
                return Collections.emptyList();
            }
        }
    }
}
