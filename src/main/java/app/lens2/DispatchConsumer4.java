package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Map;

// Its kinds 0-2, 5 and 7-11, their constructors and the imports only they use were moved, with their lines,
// to DispatchConsumer4Cases.java (stays on build/excluded.txt): each needs classes that are out of the
// build or found nowhere (DagMachine, DepthTracker, TimedFrameSource, FaceCache, StatusRelay, LensComponent
// ...). This file keeps kind 3 (RemoteAssetsProcessor, back), kind 4 (ResourceRequestMapper, back), kind 6 and kind 12 (accept's default branch, LensesProcessorImpl's apply-failure
// callback). Move a kind back with its constructor.

/**
 * Single consumer for many callbacks. Each constructor fixes kind and the two captured values.
 * accept casts first, second and the argument to the types that kind expects, so a value of
 * another type throws ClassCastException.
 */
public final class DispatchConsumer4 implements ValueConsumer {
    // Selects which captured callback body runs in accept.
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 6:
                {
                    EventHandler handler = (EventHandler) this.first;
                    ArrayList eventsToPublish = (ArrayList) this.second;
                    Disposable subscription = (Disposable) o;
                    Intrinsics.checkNotNullParameter(handler, "$handler");
                    Intrinsics.checkNotNullParameter(eventsToPublish, "$eventsToPublish");
                    eventsToPublish.size();
                    return;
                }
            case 3:
                {
                    RemoteAssetsProcessor processor = (RemoteAssetsProcessor) this.first;
                    AssetKey key = (AssetKey) this.second;
                    ResourceResponse response = (ResourceResponse) o;
                    Intrinsics.checkNotNullParameter(processor, "this$0");
                    Intrinsics.checkNotNullParameter(key, "$key");
                    Map resolvedAssets = processor.resolvedAssets;
                    Intrinsics.checkNotNullExpressionValue(response, "response");
                    // Responses are stored under the captured key. A later response for the same
                    // key replaces the earlier one.
                    resolvedAssets.put(key, response);
                    return;
                }
            case 4:
                {
                    ResourceRequestMapper mapper = (ResourceRequestMapper) this.first;
                    ResourceRequest2 request = (ResourceRequest2) this.second;
                    AbstractPlanBuilder response = (AbstractPlanBuilder) o;
                    Intrinsics.checkNotNullParameter(mapper, "this$0");
                    Intrinsics.checkNotNullParameter(request, "$request");
                    BinaryFunction<ResourceRequest2, AbstractPlanBuilder, UnitValue> onResult = mapper.onResult;
                    Intrinsics.checkNotNullExpressionValue(response, "response");
                    // The captured request is paired with the response, so onResult knows which
                    // request it answers.
                    onResult.apply(request, response);
                    return;
                }
            // Kinds 0-2, 5 and 7-11 were moved with their lines to DispatchConsumer4Cases.java.
            default:
                {
                    LensesComponent.LensData lens = (LensesComponent.LensData) this.first;
                    ValueConsumer callback = (ValueConsumer) this.second;
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(lens, "$lens");
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    Intrinsics.stringPlus("Failure while applying ", lens);
                    Intrinsics.checkNotNullParameter("DefaultLensProcessor", "tag");
                    // A failure is reported to the callback as false. The throwable itself is not
                    // passed on.
                    callback.accept(Boolean.FALSE);
                    return;
                }
        }
    }

    /**
     * Kind 12 has no case of its own, so this pairing runs the default branch in accept.
     */
    public DispatchConsumer4(LensesComponent.LensData lens, ValueConsumer callback) {
        this.kind = 12;
        this.first = lens;
        this.second = callback;
    }

    public DispatchConsumer4(RemoteAssetsProcessor processor, AssetKey key) {
        this.kind = 3;
        this.first = processor;
        this.second = key;
    }

    public DispatchConsumer4(ResourceRequestMapper mapper, ResourceRequest2 request) {
        this.kind = 4;
        this.first = mapper;
        this.second = request;
    }

    public DispatchConsumer4(EventHandler handler, ArrayList eventsToPublish) {
        this.kind = 6;
        this.first = handler;
        this.second = eventsToPublish;
    }
}
