/*
 * Adapts several callbacks to the ValueConsumer interface. Each constructor fixes a kind code and
 * stores one target object as payload. accept switches on the kind, casts the payload and the
 * incoming value to the types that kind expects, and forwards the value: to an array of consumers,
 * into a TimedInputSource or StreamState, to a rotation listener or RemoteAssetsProcessor, or as
 * metrics to a FrameSource's listener. Casts are checked only when accept runs, so a value of the
 * wrong type fails there with ClassCastException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.DisplayRotationProvider;

import java.util.concurrent.TimeUnit;

// Its other kinds (0-2, 4, 5, 7-10, 12, 13, 15-17, 20-24, 26-29), their constructors and the imports only they use were moved,
// with their lines, to EventConsumerCases.java (stays on build/excluded.txt): each needs classes
// that are out of the build. This file keeps kind 11, the consumer that hands a value to every
// consumer of an array (what LensStreams.combine builds), and kind 25, TimedInputSource's
// input consumer (put back with its constructor), and kinds 18 (LensInstrumentationFactory) and 19
// (DisplayRotationListener), put back with their constructors and import once they compiled.
// Kind 14 (RemoteAssetsProcessor's input consumer) came back with its constructor.
// Kinds 3 and 6 (FrameSource's load-latency and profile consumers) came back with their constructors.
// Kind 9 (StreamState's input consumer) came back with its constructor: its updates are read as inputSubject.
// Move a kind back with its constructor.

public final class EventConsumer implements ValueConsumer {
    /**
     * Set only by the constructors, each to one of the values accept handles, so the switch never
     * falls through silently.
     */
    public final int kind;
    /**
     * Target for the kind: a consumer array, input source, factory, listener, processor, frame
     * source or stream state.
     */
    public final Object payload;

    @Override
    public final void accept(Object obj) {
        String tag;
        switch (kind) {
            case 11:
                ValueConsumer[] consumers = (ValueConsumer[]) payload;
                LensStreams streams = LensStreams.INSTANCE;
                Intrinsics.checkNotNullParameter(consumers, "$consumers");
                // Delivers in array order; an empty array does nothing, and a consumer that throws
                // stops delivery to those after it.
                for (ValueConsumer consumer : consumers) {
                    consumer.accept(obj);
                }
                return;
            case 25:
                TimedInputSource inputSource = (TimedInputSource) payload;
                Intrinsics.checkNotNullParameter(inputSource, "");
                Intrinsics.stringPlus("LOOK:", "");
                // Kind 25 passes the value on unchanged to the source's inputs consumer.
                inputSource.inputs.accept(obj);
                return;
            case 18:
                LensInstrumentationFactory instrumentationFactory = (LensInstrumentationFactory) payload;
                // Kind 18 expects a Boolean value; a null fails the expression check before it is
                // unboxed.
                Boolean instrumentationEnabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(instrumentationFactory, "$instrumentationDelegatesFactory");
                Intrinsics.checkNotNullExpressionValue(instrumentationEnabled, "");
                instrumentationEnabled.booleanValue();
                LensInstrumentationFactory factoryInstance = LensInstrumentationFactory.INSTANCE;
                return;
            case 19:
                DisplayRotationProvider.DisplayRotationListener rotationListener = (DisplayRotationProvider.DisplayRotationListener) payload;
                Integer rotation = (Integer) obj;
                // Kind 19 expects an Integer; a null fails here before it is unboxed and passed to
                // the listener.
                Intrinsics.checkNotNullExpressionValue(rotation, "rotation");
                rotationListener.onDisplayRotationChanged(rotation.intValue());
                return;
            case 14:
                RemoteAssetsProcessor assetsProcessor = (RemoteAssetsProcessor) payload;
                RemoteAssetDescriptor resolvedDescriptor = (RemoteAssetDescriptor) obj;
                Intrinsics.checkNotNullParameter(assetsProcessor, "");
                Intrinsics.stringPlus("inputs, descriptor=", resolvedDescriptor);
                tag = "AlreadyResolvedRemoteAssetsProcessor";
                Intrinsics.checkNotNullParameter(tag, "tag");
                // Kind 14 pushes the resolved RemoteAssetDescriptor into the processor's
                // coreEvents.
                assetsProcessor.coreEvents.onNext(resolvedDescriptor);
                return;
            case 3:
                FrameSource frameSource = (FrameSource) payload;
                LensLoadingLatency latency = (LensLoadingLatency) obj;
                Intrinsics.checkNotNullParameter(frameSource, "");
                long latencyMillis = latency.latencyMillis;
                EventSink<Metric> latencySink = frameSource.listener;
                // Kind 3 records the latency as a TimerMetric named lens.core_loading_latency,
                // stamped with the scheduler's millisecond reading; for example, a latency of 120
                // ms yields a metric carrying 120.
                long loadTimestamp = frameSource.scheduler.convertDuration(TimeUnit.MILLISECONDS);
                latencySink.accept(new TimerMetric("lens.core_loading_latency", loadTimestamp, latencyMillis));
                return;
            case 6:
                FrameSource profiledSource = (FrameSource) payload;
                NoOpBase profileEvent = (NoOpBase) obj;
                Intrinsics.checkNotNullParameter(profiledSource, "");
                // Kind 6 reports only LensMetrics; any other profile event is ignored.
                if (profileEvent instanceof LensMetrics) {
                    EventSink profileSink = profiledSource.listener;
                    Intrinsics.checkNotNullExpressionValue(profileEvent, "event");
                    LensMetrics lensMetrics = (LensMetrics) profileEvent;
                    boolean isRecording = lensMetrics.recording;
                    double fpsMean = lensMetrics.lensFrame;
                    double fpsMin = lensMetrics.lensFrameWarm;
                    double frameTimeMean = lensMetrics.lensTrackingTime;
                    double frameTimeMin = lensMetrics.lensEngineTime;
                    double frameTimeMax = lensMetrics.lensScriptTime;
                    double frameTimeMedian = lensMetrics.ratioSlowFrames;
                    double cpuMean = lensMetrics.lensFirstFrame;
                    double cpuMax = lensMetrics.lensFrameStartup;
                    double gpuMean = lensMetrics.lensLoadTime;
                    double gpuMax = lensMetrics.lensLoadTimeAndFiveFrames;
                    double memoryMean = lensMetrics.lensLoadTimeAndTwentyFrames;
                    double memoryMax = lensMetrics.lensUnloadTime;
                    double fpsMedian = lensMetrics.lensFrameStdDev;
                    double fpsMax = lensMetrics.lensFrameStdDevWarm;
                    double processingMean = lensMetrics.lensGpuFrame;
                    double processingMax = lensMetrics.lensGpuFrameWarm;
                    double renderMean = lensMetrics.lensFps;
                    double renderMax = lensMetrics.lensFpsWarm;
                    // Each LensMetrics field goes into LensProfile in the constructor's argument
                    // order, which differs from the order the locals are read. The lens id and a
                    // millisecond timestamp from the scheduler go in as well.
                    profileSink.accept(new LensProfile(lensMetrics.lensId.id, isRecording, fpsMean, fpsMedian, fpsMin, fpsMax, frameTimeMean, frameTimeMin, frameTimeMax, frameTimeMedian, cpuMean, cpuMax, gpuMean, gpuMax, memoryMean, memoryMax, processingMean, processingMax, renderMean, renderMax, profiledSource.scheduler.convertDuration(TimeUnit.MILLISECONDS)));
                    return;
                }
                return;
            case 9:
                StreamState streamState = (StreamState) payload;
                CoreEvent coreEvent = (CoreEvent) obj;
                Intrinsics.checkNotNullParameter(streamState, "");
                ((MulticastProcessor) streamState.inputSubject).onNext3(coreEvent);
                return;
        }
    }

    /**
     * Kind 11: every consumer in the array receives each accepted value.
     */
    public EventConsumer(ValueConsumer[] consumers) {
        kind = 11;
        payload = consumers;
    }

    public EventConsumer(TimedInputSource inputSource) {
        kind = 25;
        payload = inputSource;
    }

    public EventConsumer(LensInstrumentationFactory instrumentationFactory) {
        kind = 18;
        payload = instrumentationFactory;
    }

    public EventConsumer(RemoteAssetsProcessor assetsProcessor) {
        kind = 14;
        payload = assetsProcessor;
    }

    /**
     * Kind 19: accepted values must be Integer rotations.
     */
    public EventConsumer(DisplayRotationProvider.DisplayRotationListener rotationListener) {
        kind = 19;
        payload = rotationListener;
    }

    /**
     * Kind 3: accepted values must be LensLoadingLatency instances.
     */
    public EventConsumer(FrameSource frameSource) {
        kind = 3;
        payload = frameSource;
    }

    /**
     * Kind 6 takes the same FrameSource payload type as kind 3; only the frame source is kept as
     * payload.
     */
    public EventConsumer(FrameSource frameSource, unnamed.LinkClickListener linkClickListener) {
        kind = 6;
        payload = frameSource;
    }

    /**
     * Kind 9: accepted values must be CoreEvent instances.
     */
    public EventConsumer(StreamState streamState) {
        kind = 9;
        payload = streamState;
    }
}
