/*
 * Groups several one-argument functions in a single class: stepId picks which branch of apply2 or
 * of the predicate e runs, and no other state is kept between calls. apply2 casts its argument to
 * the type its step expects, checks that it is not null, and returns a derived value. That value
 * is a name-to-statistic map from a profiler report, a view's events, a wrapped event source, a
 * snapshot with the handlers of visible and hidden items, an audio frame, parts of the UI bridge's
 * requests controller, or a boolean stream for a lifecycle state. A non-null argument of another
 * type fails the cast with ClassCastException.
 */
package app.lens2;

// Moved out of PipelineStep2.java (stays on build/excluded.txt): apply2's steps 5, 7, 11, 16 to 19,
// 24 to 28 and its default, and the predicate's step 3 (step 8 went back with NoopTask written; 19 and 25 too), with
// their lines. Each needs a class
// found nowhere or still out (ProfilerReport, ProfilerScope, DefaultLensButtonView, f84, VisibleModels,
// AudioData, LoadingState4, RequestsController, sc3, util.CommonExtensions ...) or a
// constructor the tree's class lacks (CallbackAdapter of a LensEventSource). The original class header
// and imports are kept below as they were.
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
    /**
     * Chooses the branch in apply2 and e; any id not listed in apply2 falls to its default branch
     * and is handled as the optional-response step.
     */
    public final int stepId;

    @Override
    public Object apply2(Object optionalResponse) {
        boolean z = true;
        switch (stepId) {
            case 5: {
                ProfilerReport from = (ProfilerReport) optionalResponse;

                Intrinsics.checkNotNullParameter(from, "report");
                // A LinkedHashMap keeps the report's entry order; entries sharing a scope name
                // leave only the later statistic, so scopes A, B, A give two keys, with A holding
                // the third entry's statistic.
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
            case 11: {
                LensEventSource eventSource = (LensEventSource) optionalResponse;

                Intrinsics.checkNotNullParameter(eventSource, "view");
                CallbackAdapter callbackAdapter = new CallbackAdapter(eventSource);
                return new SourceObservable2<>(callbackAdapter);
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
                // Presized to the collection's size, or to 10 when the iterable is not a
                // Collection; the handler list keeps the order of the visible items.
                Collection iterable1 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object any : iterable) {
                    iterable1.add(((AbstractDescriptor) any).getHandler());
                }
                ArrayList handlers = (ArrayList) iterable1;

                // Hidden items are mapped the same way into a separate list, which becomes the
                // triple's third part.
                Iterable itemHandlerIterator = it2.hiddenItems;
                Collection iterable2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemHandlerIterator, 10));
                for (Object any2 : itemHandlerIterator) {
                    iterable2.add(((AbstractDescriptor) any2).getHandler());
                }
                ArrayList visibleHiddenHandlers = (ArrayList) iterable2;

                return new Triple<>(snapshot, handlers, visibleHiddenHandlers);
            }
            case 18: {
                AudioData it3 = (AudioData) optionalResponse;

                Intrinsics.checkNotNullParameter(it3, "audioData");

                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // BufferInfo.set takes offset, size, presentation time in microseconds and flags
                // in that order; the PCM buffer goes to the frame beside this info.
                bufferInfo.set(it3.offset, it3.size, it3.presentationTimeUs, it3.flags);
                ByteBuffer pcmData = it3.pcmData;
                AudioFrame frame = new AudioFrame(pcmData, bufferInfo);

                return new ElementSignal<>(frame);
            }
            // Steps 24 and 27 filter the same requests stream with different filters, while step
            // 26 reads the controller's lazyMedia value instead.
            case 24: {
                Intrinsics.checkNotNullParameter((ServiceProvider2) optionalResponse, "");
                return ((RequestsController) ((ServiceProvider2) optionalResponse).getUiBridge()).getRequests().z(LensStateFilter.INSTANCE);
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
                // Only these two state types lead to a one-value stream; any other lifecycle
                // returns dt.u at once, before a boolean is chosen.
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
                // When f() gives null, the constant gv3.u is returned in place of a wrapped
                // builder.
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
            case 3: {
                sc3 it = (sc3) any;

                Intrinsics.checkNotNullParameter(it, "");

                // For step 3 the predicate is true only when the response passes
                // CommonExtensions.isPresent.
                value = CommonExtensions.isPresent(it);
                break;
            }
        }
        return value;
    }
}
