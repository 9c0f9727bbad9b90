package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;
import android.view.View;

import com.belrorix.camerakit.internal.LogLevel;
import com.belrorix.camerakit.internal.ProfilerScope;
import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import util.CommonExtensions;

// Each instance is one stateless function, selected by stepId.
public final class PipelineStep2 implements IoFunction, mx2, kv0 {
    public static final PipelineStep2 STEP_0 = new PipelineStep2(0);
    public static final PipelineStep2 STEP_1 = new PipelineStep2(1);
    public static final PipelineStep2 STEP_2 = new PipelineStep2(2);
    public static final PipelineStep2 STEP_3 = new PipelineStep2(3);
    public static final PipelineStep2 STEP_4 = new PipelineStep2(4);
    public static final PipelineStep2 STEP_5 = new PipelineStep2(5);
    public static final PipelineStep2 STEP_6 = new PipelineStep2(6);
    public static final PipelineStep2 STEP_7 = new PipelineStep2(7);
    public static final PipelineStep2 STEP_8 = new PipelineStep2(8);
    public static final PipelineStep2 STEP_9 = new PipelineStep2(9);
    public static final PipelineStep2 STEP_10 = new PipelineStep2(10);
    public static final PipelineStep2 STEP_11 = new PipelineStep2(11);
    public static final PipelineStep2 STEP_12 = new PipelineStep2(12);
    public static final PipelineStep2 STEP_13 = new PipelineStep2(13);
    public static final PipelineStep2 STEP_14 = new PipelineStep2(14);
    public static final PipelineStep2 STEP_15 = new PipelineStep2(15);
    public static final PipelineStep2 STEP_16 = new PipelineStep2(16);
    public static final PipelineStep2 STEP_17 = new PipelineStep2(17);
    public static final PipelineStep2 STEP_18 = new PipelineStep2(18);
    public static final PipelineStep2 STEP_19 = new PipelineStep2(19);
    public static final PipelineStep2 STEP_20 = new PipelineStep2(20);
    public static final PipelineStep2 STEP_21 = new PipelineStep2(21);
    public static final PipelineStep2 STEP_22 = new PipelineStep2(22);
    public static final PipelineStep2 STEP_23 = new PipelineStep2(23);
    public static final PipelineStep2 STEP_24 = new PipelineStep2(24);
    public static final PipelineStep2 STEP_25 = new PipelineStep2(25);
    public static final PipelineStep2 STEP_26 = new PipelineStep2(26);
    public static final PipelineStep2 STEP_27 = new PipelineStep2(27);
    public static final PipelineStep2 STEP_28 = new PipelineStep2(28);
    public static final PipelineStep2 STEP_29 = new PipelineStep2(29);
    public final int stepId;

    public PipelineStep2(int stepId) {
        this.stepId = stepId;
    }

    @Override
    public Object apply2(Object optionalResponse) {
        boolean z = true;
        switch (stepId) {
            case 0: {
                Intrinsics.checkNotNullParameter((DescriptorHolder) optionalResponse, "");
                return optionalResponse instanceof InProgressState;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((LensBaseState) optionalResponse, "");
                return EmptyHolder7.INSTANCE;
            }
            case 5: {
                ProfilerReport from = (ProfilerReport) optionalResponse;

                Intrinsics.checkNotNullParameter(from, "report");
                Map statistics = new LinkedHashMap();
                for (ProfileData fromStatistics : from.entries) {
                    statistics.put(((ProfilerScope) fromStatistics.scope).name, fromStatistics.statistic);
                }

                return new ProfilerStats2(statistics);
            }
            case 7: {
                LensEventConsumer lensEventConsumer = (LensEventConsumer) optionalResponse;
                Intrinsics.checkNotNullParameter(lensEventConsumer, "");
                Object value = ((DefaultLensButtonView) lensEventConsumer).lazyEvents.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-events>(...)");
                return value;
            }
            case 9: {
                ActionBase request = (ActionBase) optionalResponse;

                Intrinsics.checkNotNullParameter(request, "");
                Object hiddenState;
                if (request instanceof EmptyFilter2) {
                    hiddenState = new HiddenState4(false, 1);
                } else {
                    if (!(request instanceof BaseTask2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    hiddenState = new DisplayedLensEvent(null, ViewInsets.DEFAULT);
                }

                return hiddenState;
            }
            case 10: {
                com.belrorix.camerakit.PromptProcessor.PromptInput.Response response = (com.belrorix.camerakit.PromptProcessor.PromptInput.Response) optionalResponse;

                Intrinsics.checkNotNullParameter(response, "result");
                if (!Intrinsics.areEqual(response, com.belrorix.camerakit.PromptProcessor.PromptInput.Response.Accepted.INSTANCE)) {
                    if (!Intrinsics.areEqual(response, com.belrorix.camerakit.PromptProcessor.PromptInput.Response.Rejected.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    z = false;
                }

                return z;
            }
            case 11: {
                LensEventSource eventSource = (LensEventSource) optionalResponse;

                Intrinsics.checkNotNullParameter(eventSource, "view");
                CallbackAdapter callbackAdapter = new CallbackAdapter(eventSource);
                return new SourceObservable2<>(callbackAdapter);
            }
            case 14: {
                OutputProvider it = (OutputProvider) optionalResponse;

                Intrinsics.checkNotNullParameter(it, "");
                return it.getOutputs();
            }
            case 16: {
                View maybe = (View) optionalResponse;

                Intrinsics.checkNotNullParameter(maybe, "");
                return new f84<>(maybe);
            }
            case 17: {
                VisibleModels it2 = (VisibleModels) optionalResponse;

                Intrinsics.checkNotNullParameter(it2, "visibleModels");
                ModelSnapshot snapshot = it2.source.snapshot();
                Iterable iterable = it2.visibleItems;
                Collection iterable1 = new ArrayList(ht0.M(iterable, 10));
                for (Object any : iterable) {
                    iterable1.add(((AbstractDescriptor) any).getHandler());
                }
                ArrayList handlers = (ArrayList) iterable1;

                Iterable itemHandlerIterator = it2.hiddenItems;
                Collection iterable2 = new ArrayList(ht0.M(itemHandlerIterator, 10));
                for (Object any2 : itemHandlerIterator) {
                    iterable2.add(((AbstractDescriptor) any2).getHandler());
                }
                ArrayList visibleHiddenHandlers = (ArrayList) iterable2;

                return new tn2<>(snapshot, handlers, visibleHiddenHandlers);
            }
            case 18: {
                AudioData it3 = (AudioData) optionalResponse;

                Intrinsics.checkNotNullParameter(it3, "audioData");

                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                bufferInfo.set(it3.offset, it3.size, it3.presentationTimeUs, it3.flags);
                ByteBuffer pcmData = it3.pcmData;
                AudioFrame frame = new AudioFrame(pcmData, bufferInfo);

                return new ElementSignal<>(frame);
            }
            case 19: {
                BaseWrapper2 request1 = (BaseWrapper2) optionalResponse;

                Intrinsics.checkNotNullParameter(request1, "result");

                Object result;

                if (request1 instanceof LoadingState3) {
                    String from0 = ((LoadingState3) request1).message;

                    result = new LoadingState4(from0);
                } else {
                    if (!(request1 instanceof DefaultSection)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    result = IdleState6.INSTANCE;
                }

                return result;
            }
            case 20: {
                Intrinsics.checkNotNullParameter((ServiceProvider2) optionalResponse, "lensCore");
                return ((ServiceProvider2) optionalResponse).getConfig().changes().O(NoneLifecycle.class);
            }
            case 24: {
                Intrinsics.checkNotNullParameter((ServiceProvider2) optionalResponse, "");
                return ((RequestsController) ((ServiceProvider2) optionalResponse).getUiBridge()).getRequests().z(LensStateFilter.INSTANCE);
            }
            case 25: {
                Intrinsics.checkNotNullParameter((ar3) optionalResponse, "");
                return ShowState.INSTANCE;
            }
            case 26: {
                Intrinsics.checkNotNullParameter((ServiceProvider2) optionalResponse, "");
                return ((RequestsController) ((ServiceProvider2) optionalResponse).getUiBridge()).lazyMedia.getValue();
            }
            case 27: {
                Intrinsics.checkNotNullParameter((ServiceProvider2) optionalResponse, "");
                return ((RequestsController) ((ServiceProvider2) optionalResponse).getUiBridge()).getRequests().z(TypeMatchFilter.INSTANCE);
            }
            case 28: {
                LensBaseState lifecycle = (LensBaseState) optionalResponse;
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                Boolean value;
                if (lifecycle instanceof NotStreamingState) {
                    value = Boolean.TRUE;
                } else {
                    if (!(lifecycle instanceof AbstractImagePair)) {
                        return dt.u;
                    }
                    value = Boolean.FALSE;
                }
                return Observable.h0(value);
            }
            default: {
                sc3 response = (sc3) optionalResponse;

                Intrinsics.checkNotNullParameter(response, "optionalResponse");
                AbstractPlanBuilder f = (AbstractPlanBuilder) response.f();
                uk1 source = null;
                if (f != null) {
                    source = new rx0<>(f);
                }

                return source == null ? gv3.u : source;
            }
        }
    }

    @Override
    public boolean e(Object any) {
        boolean value;
        switch (stepId) {
            case 1: {
                Collection collection = (List) any;
                Intrinsics.checkNotNullParameter(collection, "");

                value = !collection.isEmpty();
                break;
            }
            case 3: {
                sc3 it = (sc3) any;

                Intrinsics.checkNotNullParameter(it, "");

                value = CommonExtensions.isPresent(it);
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((SessionModuleBase) any, "");
                value = true;
                break;
            }
            case 8: {
                ScanProducer scanProducer = (ScanProducer) any;

                Intrinsics.checkNotNullParameter(scanProducer, "");
                value = Intrinsics.areEqual(scanProducer.createSnapshot(), NoopTask.INSTANCE);
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((ModelBase) any, "");
                value = ((ModelBase) any) instanceof DeactivateEvent;
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((NativeLogEvent) any, "");
                value = ((NativeLogEvent) any).level == LogLevel.USER;
                break;
            }
            case 21: {
                AbstractComponent noneLifecycle = (AbstractComponent) any;

                Intrinsics.checkNotNullParameter(noneLifecycle, "");
                value = noneLifecycle == NoneLifecycle.INSTANCE;
                break;
            }
            case 22: {
                Boolean on = (Boolean) any;

                Intrinsics.checkNotNullParameter(on, "");
                value = !on;

                break;
            }
            default: {
                Boolean enabled = (Boolean) any;

                Intrinsics.checkNotNullParameter(enabled, "enabled");
                value = enabled;
            }
        }
        return value;
    }

    @Override
    public Object m_4(Object first, Object second) {
        switch (stepId) {
            case 2: {
                Float previousPosition = (Float) first;
                Float newPosition = (Float) second;

                Intrinsics.checkNotNullParameter(previousPosition, "previousPosition");
                Intrinsics.checkNotNullParameter(newPosition, "newPosition");
                return Math.abs(newPosition.floatValue() - previousPosition.floatValue()) > 0.02 ? newPosition : previousPosition;
            }
            default: {
                ConcurrentHashMap<Class<? extends LensFeature>, LensFeature> concurrentHashMap = (ConcurrentHashMap<Class<? extends LensFeature>, LensFeature>) first;
                LensFeature lensFeature = (LensFeature) second;

                Intrinsics.checkNotNullParameter(concurrentHashMap, "map");
                Intrinsics.checkNotNullParameter(lensFeature, "action");
                concurrentHashMap.put(lensFeature.getClass(), lensFeature);
                return concurrentHashMap;
            }
        }
    }
}
