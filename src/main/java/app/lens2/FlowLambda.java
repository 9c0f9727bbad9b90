/*
 * Packs many small stream callbacks into one IoFunction. Each constructor fixes a kind number and
 * one target object. apply2 then switches on that kind, casts the target and its argument to the
 * types that branch expects, and returns a value, a Guava Optional or a stream object, depending
 * on the kind. The instance keeps nothing between calls, but several branches read or change their
 * target's state: the relay push in kind 8, the supplier read in kind 18 and the connectivity
 * lookup in kind 26. Kind 27 builds a kind 28 instance around its action, so those two branches
 * work as a pair.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belrorix.camerakit.internal.CameraFeature;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.TraceRecorder;
import com.belrorix.camerakit.internal.Tracer;
import drawing.CollectionsCtaFactory;
import unnamed.EventVariantTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Its kinds 0, 2, 3, 6, 10, 12, 14-17, 19, 21, 24 and 29 (invoke's other cases and default branch, accumulate,
// subscribe), their constructors and the imports only they use were moved, with their lines, to
// FlowLambdaCases.java (stays on build/excluded.txt): each needs a class that is out of the build or found
// nowhere (ActionAccumulator, PresenterStreams, BadgeVisibilityTransformer, ActionMarker,
// OutputsRegistry, ProviderFactory, SafeEmitter, StreamEmitter ...). This file keeps kinds 1, 4, 7, 8, 13, 18, 20,
// 25 and 26, as the IoFunction the callers pass to map/switchMap; a moved kind throws IllegalStateException.
// Kind 22 (BadgeVisibilityTransformer's mode-4 switchMap) was put back with its constructor and the
// EventVariantTag import, kind 8 (OutputsRegistry's text-input requests),
// kinds 27/28 (OutputBinding's inputs switchMap and its unlock map) and 23 (LookProcessor's lens resolving),
// kind 5 (GrpcLensRepository's group request; its EventUpdate read as DispatchCallback kind 20),
// kind 9 (LensesPresenter's map of the assets use case's outputs; getLensesScheduler read as getOutputs),
// kind 11 (BadgeVisibilityTransformer mode 1, the info card's wait on its emoji loader; its EventUpdate read as
// DispatchCallback kind 23, its source as the transformer's target).
// Move a kind back with its constructor.
public final class FlowLambda implements IoFunction {
    // Selects which lambda body runs; set by the constructor that was used.
    public final int kind;
    /**
     * Holds exactly the type its constructor's parameter declares, which is the type the matching
     * branch casts it back to; it is set once and never reassigned.
     */
    public final Object target;

    /**
     * Each branch fails fast through Intrinsics on a null target or argument, then returns either
     * a plain value or a stream for the caller.
     */
    @Override
    public Object apply2(Object p1) {
        int kind = this.kind;
        // Stays null unless kind 26 finds a ConnectivityManager; a null here makes that branch
        // return the intent's network instead.
        NetworkInfo activeNetwork = null;
        // p1 must have the type the chosen branch casts it to.
        switch (kind) {
            // Turns a lens list into a stream of the same lenses, after each lens has been passed
            // through every effect of the processor.
            case 23:
                {
                    LookProcessor this$019 = (LookProcessor) this.target;
                    List lenses = (List) p1;
                    Intrinsics.checkNotNullParameter(this$019, "this$0");
                    Intrinsics.checkNotNullParameter(lenses, "lenses");
                    Flowable result;
                    // An empty list gives EmptyCallable.EMPTY_INSTANCE, so no effect or lens
                    // source is consulted.
                    if (lenses.isEmpty()) {
                        result = EmptyCallable.EMPTY_INSTANCE;
                    } else {
                        // Presized to the input size; since lenses is a collection, the default of
                        // 10 is not used. The output keeps the input order and count.
                        ArrayList lensesWithMediaLenses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lenses, 10));
                        for (Lens2 candidate : (List<Lens2>) lenses) {
                            // Every matching effect may replace the lens with its resolved form.
                            for (Resolver2 matcher : this$019.effects) {
                                // A null from resolveSecond means this effect does not match the
                                // lens, so the effect is skipped without asking the lens source.
                                Transformer6 resolvedPayload = matcher.resolveSecond(candidate);
                                if (resolvedPayload == null) {
                                    continue;
                                }
                                // The lens source's config for the resolved payload feeds
                                // resolveWith, and a null result also leaves the lens as it was.
                                // Effects chain: with effects A then B both matching, B is asked
                                // about A's replacement, not the original lens.
                                Lens2 resolveWith = matcher.resolveWith(candidate, this$019.lensSource.getConfig(resolvedPayload));
                                if (resolveWith == null) {
                                    continue;
                                }
                                candidate = resolveWith;
                            }
                            lensesWithMediaLenses.add(candidate);
                        }
                        int bufferSize = Flowable.BUFFER_SIZE;
                        // Every input lens appears once in the wrapped list, replaced or not.
                        result = new ConstantSingle<>(lensesWithMediaLenses);
                    }
                    return result;
                }
            // The Long is only null-checked and otherwise ignored. The stored supplier itself is
            // returned, so it must also be an ItemSnapshot or the cast throws ClassCastException.
            case 1:
                {
                    ValueSupplier value = (ValueSupplier) this.target;
                    Intrinsics.checkNotNullParameter((Long) p1, "it");
                    Intrinsics.checkNotNullExpressionValue(value, "result");
                    return (ItemSnapshot) value;
                }
            // Gates the stored upstream on each boolean: true hands back that same Observable, and
            // false gives EmptyObservable2.INSTANCE.
            case 4:
                {
                    Observable itemSource = (Observable) this.target;
                    Boolean condition = (Boolean) p1;
                    Intrinsics.checkNotNullParameter(itemSource, "$upstream");
                    Intrinsics.checkNotNullParameter(condition, "condition");
                    return !condition.booleanValue() ? EmptyObservable2.INSTANCE : itemSource;
                }
            // Each stub gets a new DispatchCallback over the repository and that stub, wrapped in
            // an ObservableAdapter with the constant 5.
            case 5:
                {
                    GrpcLensRepository this$04 = (GrpcLensRepository) this.target;
                    ScopedRequest stub = (ScopedRequest) p1;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    Intrinsics.checkNotNullParameter(stub, "stub");
                    DispatchCallback callback = new DispatchCallback(this$04, stub);
                    int bufferSize = Flowable.BUFFER_SIZE;
                    return new ObservableAdapter<>(callback, 5);
                }
            // Every Long maps to the same stored snapshot; unlike kind 1, the target needs no
            // second cast.
            case 7:
                {
                    ItemSnapshot result = (ItemSnapshot) this.target;
                    Long it2 = (Long) p1;
                    Intrinsics.checkNotNullParameter(result, "$result");
                    Intrinsics.checkNotNullParameter(it2, "it");
                    return result;
                }
            // Routes a UriRequest2 by method, then by path, to a response stream.
            case 8:
                {
                    OutputsRegistry this$05 = (OutputsRegistry) this.target;
                    UriRequest2 request = (UriRequest2) p1;
                    Intrinsics.checkNotNullParameter(this$05, "this$0");
                    Intrinsics.checkNotNullParameter(request, "request");
                    Observable response;
                    // The method must equal "POST" exactly and case-sensitively; any other method
                    // gets the "Unsupported request method" error before the path is looked at.
                    if (!Intrinsics.areEqual(request.method, "POST")) {
                        UriErrorResponse error = new UriErrorResponse(request, "Unsupported request method", null, null, null, 28);
                        response = new ScalarSingle<>(error);
                    } else if (StringsKt.startsWith(request.uri, "/requestKeyboard", false)) {
                        Observable serializationHelper = this$05.serializationHelper;
                        RequestProcessor processor = new RequestProcessor(request, this$05, 0);
                        Objects.requireNonNull(serializationHelper);
                        // The response is built from the serialization helper stream and a
                        // RequestProcessor given 0; the selectedTextRange branch uses the same
                        // processor type with 1.
                        response = new ObservableAdapter2<>(serializationHelper, processor);
                    } else if (StringsKt.startsWith(request.uri, "/dismissKeyboard", false)) {
                        // The NoneState push happens right here, when apply2 runs, not when the
                        // returned success stream is subscribed.
                        this$05.eventRelay.onNext(NoneState.INSTANCE);
                        UriResponse success = UriResponse.emptySuccess(request);
                        response = new ScalarSingle<>(success);
                    } else if (StringsKt.startsWith(request.uri, "/selectedTextRange", false)) {
                        Observable map = this$05.serializationHelper.map(new RequestProcessor(request, this$05, 1));
                        // This only guards against a null from map; the long string is just the
                        // failure message.
                        Intrinsics.checkNotNullExpressionValue(map,
                                "serializationHelper\n                    .map<UriDataHandler.Response> { helper ->\n                        val params = helper.fromJson(\n                            ByteArrayInputStream(request.data),\n                            JsonSelectedTextRangeParams::class.java\n                        )\n                        resultPublisher.onNext(TextInputProcessor.Result.TextSelected(params.start, params.end))\n                        UriDataHandler.Response.emptySuccess(request)\n                    }\n                    .toObservable()");
                        response = map;
                    } else {
                        // Any POST whose path matches none of the three prefixes ends here.
                        UriErrorResponse error = new UriErrorResponse(request, "Unsupported request path", null, null, null, 28);
                        response = new ScalarSingle<>(error);
                    }
                    return response;
                }
            // False maps to Observable.just(false). True maps to Observable.just(true) unless the
            // gate's own enabled flag is set. In that case, three feature booleans, each read
            // through a fresh MediaUtils.createWith on source, are combined with upstream by
            // CollectionsCtaFactory(19).
            case 13:
                {
                    VisibilityGate this$010 = (VisibilityGate) this.target;
                    Boolean enabled = (Boolean) p1;
                    Intrinsics.checkNotNullParameter(this$010, "this$0");
                    Intrinsics.checkNotNullParameter(enabled, "enabled");
                    Boolean result;
                    if (enabled) {
                        if (this$010.enabled) {
                            CombineLatestFactory instance = CombineLatestFactory.instance;
                            return Observable.combineLatest(MediaUtils.createWith(this$010.source, null, 1)
                                    .getBoolean(CameraFeature.LENSES_ONBOARDING_TOOLTIP_ENABLED),
                                    MediaUtils.createWith(this$010.source, null, 1)
                                    .getBoolean(CameraFeature.CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN),
                                    MediaUtils.createWith(this$010.source, null, 1)
                                    .getBoolean(CameraFeature.LENSES_FAVORITE_ACTION_ON_CAMERA_ENABLED), this$010.upstream,
                                    new CollectionsCtaFactory(19));
                        }
                        result = Boolean.TRUE;
                    } else {
                        result = Boolean.FALSE;
                    }
                    return Observable.just(result);
                }
            case 18:
                {
                    SnapshotProvider this$014 = (SnapshotProvider) this.target;
                    Boolean it6 = (Boolean) p1;
                    Intrinsics.checkNotNullParameter(this$014, "this$0");
                    Intrinsics.checkNotNullParameter(it6, "it");
                    // A false input gives an absent Optional. A true input reads the supplier's
                    // current value at that moment.
                    return it6.booleanValue() ? com.google.common.base.Optional.fromNullable(this$014.supplier.getValue2()) : com.google.common.base.Optional.absent();
                }
            case 20:
                {
                    LensTransformer2 this$016 = (LensTransformer2) this.target;
                    kotlin.Pair dstr$viewModel$closeButton = (kotlin.Pair) p1;
                    Intrinsics.checkNotNullParameter(this$016, "this$0");
                    Intrinsics.checkNotNullParameter(dstr$viewModel$closeButton, "$dstr$viewModel$closeButton");
                    // The first element of the pair is what gets returned, possibly as a copy; the
                    // second element only takes part in the close check below.
                    AbstractRequestBinding abstractRequestBinding = (AbstractRequestBinding) dstr$viewModel$closeButton.getFirst();
                    BaseCarouselItem check = (BaseCarouselItem) dstr$viewModel$closeButton.getSecond();
                    if (abstractRequestBinding instanceof VisibleState3) {
                        VisibleState3 visibleState = (VisibleState3) abstractRequestBinding;
                        boolean closeable = visibleState.closeable;
                        // && binds before ||, so this reads: closeable and the item is a
                        // DefaultCallback, or closeable, the transformer enabled and the state a
                        // selected placeholder.
                        if (closeable && check instanceof DefaultCallback || closeable && this$016.enabled && visibleState.isSelectedPlaceholder()) {
                            // Only a VisibleState3 that passes the check is replaced by this copy;
                            // every other VisibleState3 is returned as it came.
                            abstractRequestBinding = VisibleState3.copy(visibleState, false, null, 0, false, false, false, false, null, 254);
                        } else {
                            abstractRequestBinding = visibleState;
                        }
                    } else if (!Intrinsics.areEqual(abstractRequestBinding, IgnoringSink2.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return abstractRequestBinding;
                }
            case 11:
                {
                    BadgeVisibilityTransformer this$08 = (BadgeVisibilityTransformer) this.target;
                    BaseMapper model = (BaseMapper) p1;
                    Intrinsics.checkNotNullParameter(this$08, "this$0");
                    Intrinsics.checkNotNullParameter(model, "model");
                    Observable stream;
                    // Only an AttributedLens with a non-null lensName waits on
                    // FlagHolder.defaultEnabled, flat-mapped through a DispatchCallback over the
                    // model and the transformer; any other model is wrapped unchanged.
                    if (model instanceof AttributedLens && ((AttributedLens) model).lensName != null) {
                        // Checks that the transformer's target is non-null; the casts also require
                        // it to be a FlagHolder.
                        Objects.requireNonNull((FlagHolder) (CameraMarkerTwo) this$08.target);
                        stream = FlagHolder.defaultEnabled.flatMap(new DispatchCallback(model, this$08));
                    } else {
                        stream = new ScalarSingle<>(model);
                    }
                    return stream;
                }
            // DisplayedLensEvent and HiddenState4 are both wrapped unchanged in a ScalarSingle;
            // any other view model throws NoWhenBranchMatchedException.
            case 22:
                {
                    BadgeVisibilityTransformer this$018 = (BadgeVisibilityTransformer) this.target;
                    BaseEvent3 viewModel2 = (BaseEvent3) p1;
                    Intrinsics.checkNotNullParameter(this$018, "this$0");
                    Intrinsics.checkNotNullParameter(viewModel2, "viewModel");
                    if (viewModel2 instanceof DisplayedLensEvent) {
                        DisplayedLensEvent displayedLensEvent = (DisplayedLensEvent) viewModel2;
                        return new ScalarSingle<>(displayedLensEvent);
                    }
                    if (!(viewModel2 instanceof HiddenState4)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return new ScalarSingle<>(viewModel2);
                }
            // Hands the whole batch of unpublished events to the transformer and returns whatever
            // transform gives.
            case 25:
                {
                    IterableTransformer this$022 = (IterableTransformer) this.target;
                    Iterable events = (Iterable) p1;
                    Intrinsics.checkNotNullParameter(this$022, "$eventPublisher");
                    Intrinsics.checkNotNullParameter(events, "unpublishedEvents");
                    return this$022.transform(events);
                }
            // Picks the network to report from the connectivity manager's active network and the
            // network carried by the intent.
            case 26:
                {
                    NetworkStatusProvider this$023 = (NetworkStatusProvider) this.target;
                    Intent it8 = (Intent) p1;
                    Intrinsics.checkNotNullParameter(this$023, "this$0");
                    Intrinsics.checkNotNullParameter(it8, "it");
                    try {
                        TraceRecorder recorder = Tracer.logger;
                        recorder.clear("DefaultNetworkStatusFactory:convertToNetworkInfo");
                        try {
                            recorder.clear("DefaultNetworkStatusFactory:getActiveNetwork");
                            ConnectivityManager connectivityManager = this$023.connectivityManager;
                            // Without a ConnectivityManager, activeNetwork stays null, and the
                            // intent's network, which may itself be null, is returned.
                            if (connectivityManager != null) {
                                activeNetwork = connectivityManager.getActiveNetworkInfo();
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                        // The "networkInfo" extra is read first; EXTRA_OTHER_NETWORK_INFO is only
                        // a fallback when that extra is absent.
                        NetworkInfo networkInfo = (NetworkInfo) it8.getParcelableExtra("networkInfo");
                        if (networkInfo == null) {
                            // Worked cases for the choice below: a connected active network gives
                            // the active one; an active network that is not connecting, while the
                            // intent's network is connecting, gives the intent's; when neither is
                            // connecting, the active one is returned.
                            networkInfo = (NetworkInfo) it8.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);
                        }
                        // Prefer the intent's network when the active one is missing or not connecting.
                        return com.google.common.base.Optional.fromNullable(activeNetwork == null || networkInfo != null && !activeNetwork.isConnectedOrConnecting()
                                && networkInfo.isConnectedOrConnecting() ? networkInfo : activeNetwork);
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
            // An UnlockAction maps Boolean.FALSE through a kind 28 FlowLambda built on the action,
            // which turns false into LensActivated for its lensId. NullSignal gives
            // EmptyLensState4.INSTANCE, and anything else throws NoWhenBranchMatchedException.
            case 27:
                {
                    OutputBinding this$024 = (OutputBinding) this.target;
                    BaseHolder2 action4 = (BaseHolder2) p1;
                    Intrinsics.checkNotNullParameter(this$024, "this$0");
                    Intrinsics.checkNotNullParameter(action4, "action");
                    Observable stream;
                    if (action4 instanceof UnlockAction) {
                        MarkerType host = this$024.host;
                        LensId lensId = ((UnlockAction) action4).lensId;
                        // The host must be a non-null DefaultToggle and the lensId must be
                        // non-null before the stream is built.
                        Objects.requireNonNull((DefaultToggle) host);
                        Intrinsics.checkNotNullParameter(lensId, "lensId");
                        stream = Observable.just(Boolean.FALSE).map(new FlowLambda(action4));
                    } else {
                        if (!(action4 instanceof NullSignal)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        EmptyLensState4 state = EmptyLensState4.INSTANCE;
                        stream = new ScalarSingle<>(state);
                    }
                    return stream;
                }
            // Each lens core maps the scheduler's outputs stream through a new LensCoreFunction
            // over that core and the constant 7.
            case 9:
                {
                    LensesPresenter this$06 = (LensesPresenter) this.target;
                    ServiceProvider2 lensCore = (ServiceProvider2) p1;
                    Intrinsics.checkNotNullParameter(this$06, "this$0");
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    return this$06.scheduler.getOutputs().map(new LensCoreFunction(lensCore, 7));
                }
            // True gives EmptyLensState4.INSTANCE, and false gives a LensActivated for the stored
            // action's lensId. The action must be an UnlockAction when false arrives, or the cast
            // throws ClassCastException.
            case 28:
                {
                    BaseHolder2 action5 = (BaseHolder2) this.target;
                    Boolean it9 = (Boolean) p1;
                    Intrinsics.checkNotNullParameter(action5, "$action");
                    Intrinsics.checkNotNullParameter(it9, "it");
                    return it9.booleanValue() ? EmptyLensState4.INSTANCE : new LensActivated(((UnlockAction) action5).lensId);
                }
        }
        // The other kinds were moved with their lines to FlowLambdaCases.java, so no other kind is built.
        throw new IllegalStateException("FlowLambda kind " + kind);
    }

    /**
     * Each constructor pairs one target type with one kind. Java picks the overload by the
     * argument's static type, so pass the target typed as the class named in the chosen
     * constructor.
     */
    public FlowLambda(LensesPresenter target) {
        kind = 9;
        this.target = target;
    }

    public FlowLambda(OutputsRegistry target) {
        kind = 8;
        this.target = target;
    }

    /**
     * Kind 1 stores a ValueSupplier and casts it to ItemSnapshot at apply time, while kind 7
     * stores the ItemSnapshot directly.
     */
    public FlowLambda(ValueSupplier target) {
        kind = 1;
        this.target = target;
    }

    public FlowLambda(LensTransformer2 target) {
        kind = 20;
        this.target = target;
    }

    public FlowLambda(ItemSnapshot target) {
        kind = 7;
        this.target = target;
    }

    /**
     * Any Observable passed here becomes kind 4's gated upstream, since this overload takes the
     * plain Observable type.
     */
    public FlowLambda(Observable target) {
        kind = 4;
        this.target = target;
    }

    public FlowLambda(IterableTransformer target) {
        kind = 25;
        this.target = target;
    }

    public FlowLambda(VisibilityGate target) {
        kind = 13;
        this.target = target;
    }

    public FlowLambda(SnapshotProvider target) {
        kind = 18;
        this.target = target;
    }

    public FlowLambda(NetworkStatusProvider target) {
        kind = 26;
        this.target = target;
    }

    public FlowLambda(OutputBinding target) {
        kind = 27;
        this.target = target;
    }

    public FlowLambda(GrpcLensRepository target) {
        kind = 5;
        this.target = target;
    }

    public FlowLambda(LookProcessor target) {
        kind = 23;
        this.target = target;
    }

    /**
     * Used by kind 27 with its UnlockAction; the target is typed BaseHolder2 and is only cast to
     * UnlockAction on a false input.
     */
    public FlowLambda(BaseHolder2 target) {
        kind = 28;
        this.target = target;
    }

    /**
     * The one-argument overload for this target selects kind 11.
     */
    public FlowLambda(BadgeVisibilityTransformer target) {
        kind = 11;
        this.target = target;
    }

    // The tag type only selects kind 22; the tag value is not kept.
    public FlowLambda(BadgeVisibilityTransformer target, EventVariantTag tag) {
        kind = 22;
        this.target = target;
    }
}
