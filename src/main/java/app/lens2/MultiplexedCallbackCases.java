/*
 * Serves as one of several small reactive steps, chosen by the type code that each constructor
 * sets together with a single target. apply2 switches on type: it gates favorite actions and AR
 * bar events, routes restore and save requests to the shared-preferences repository, turns input
 * actions and view models into streams, and attaches processor outputs. When enabled, it also
 * builds five camera view state sources under double-checked locking and combines them. Case 10
 * creates a type 11 instance so that restored bytes are paired with their request's id. subscribe
 * serves type 16 only, registering a lifecycle observer that feeds the emitter while the lifecycle
 * is still reachable.
 */
package app.lens2;

// Moved out of MultiplexedCallback.java (stays on build/excluded.txt): its types 0 and 2-29 with their
// (types 25 and 26 and their constructors have since been moved back to MultiplexedCallback.java)
// (type 14, CarouselSeenStatusTransformer's switch step, has since been moved back with its constructor too)
// (type 6 and onNewLensMetrics, LensSessionController's metrics listener, have since been moved back too)
// (type 27 and requestUserData, ResultForwarder's user data listener, have since been moved back too)
// (type 19, LensOutputStream's trigger step, has since been moved back with its constructor too)
// (type 21, DisposingFactory's switchMap step, has since been moved back with its constructor too)
// (type 20, SessionTrackerFactory's DAU/MAU gate, has since been moved back with its constructor too)
// (type 24, fromSingleValue's emitter, has since been moved back with its constructor and r's default branch too)
// (type 7, ActionHandler4's map of the lens list to the status result, has since been moved back with its constructor too)
// (types 0, ViewEventRouter's, and 3, 13, 15 and 17, subscribe's view emitters, have since been moved back with
// their constructors too)
// constructors, apply2's cases for them, the other interface methods (requestUserData, onNewLensMetrics,
// r) and the imports only they use. Each needs classes that are out of the build or found nowhere (y43,
// cx2, ViewEventRouter, FavoriteActionUseCase, ResultsSource, DeferredStream, li, ky ...).
// The original class header and the imports of the file are kept below as they were; apply2's
// switch holds the moved cases.
import kotlin.jvm.internal.Intrinsics;

import android.view.TextureView;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.looksery.sdk.Logger;
import com.looksery.sdk.listener.MetricsListener;
import com.looksery.sdk.listener.UserDataListener;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.lenses.common.EmittingLifecycleObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.mappers.ValueMapper2;
import app.persistence.WriteOperation;
import app.support.MiscUtilsKt;
import app.support.RxUtilsKt;
import app.support.StateStreamsKt;

public final class MultiplexedCallback implements Mapper, IoFunction, ObservableOnSubscribe, MetricsListener, UserDataListener {
    /**
     * Each code from 0 to 29 is set by exactly one constructor. The method called must match the
     * code. `c` handles 0–2, 4, 7, 9–12, 14, 18–23, 25, 26, 28 and 29. `r` handles 3, 13, 15–17
     * and 24. `requestUserData` expects 27 and `onNewLensMetrics` expects 6. A mismatched pairing
     * hits a cast on `target` and throws ClassCastException.
     */
    public final int type;
    /**
     * The one collaborator for this role, fixed at construction; each branch casts it back. For
     * type 16 it is a WeakReference, so the emitter setup does not keep the lifecycle reachable.
     */
    public final Object target;

    public MultiplexedCallback(WeakReference weakReference) {
        // Type 16 is used only by subscribe; in apply2 it would reach the default branch, where
        // the DeferredStream cast fails.
        type = 16;
        target = weakReference;
    }

    public MultiplexedCallback(ResultsSource resultsSource) {
        // Type 10: apply2 takes a BaseProvider request, either restore or save, and returns a
        // persistence stream.
        type = 10;
        target = resultsSource;
    }

    public MultiplexedCallback(BaseProvider baseProvider) {
        // Type 11 is created inside the restore path of type 10, with that request as target, so
        // the bytes read back get its restore id.
        type = 11;
        target = baseProvider;
    }

    public MultiplexedCallback(LensTransformer5 lensTransformer5) {
        type = 23;
        target = lensTransformer5;
    }

    public MultiplexedCallback(ArBarSupplier arBarSupplier) {
        type = 4;
        target = arBarSupplier;
    }

    public MultiplexedCallback(Bundle2 bundle) {
        type = 22;
        target = bundle;
    }

    public MultiplexedCallback(StateHolder2 stateHolder2) {
        type = 28;
        target = stateHolder2;
    }

    public MultiplexedCallback(DeferredStream deferredStream) {
        // Type 29 has no case label: the default branch handles it, along with any other type that
        // lacks a case.
        type = 29;
        target = deferredStream;
    }

    public MultiplexedCallback(AbstractLensStream abstractLensStream) {
        type = 18;
        target = abstractLensStream;
    }

    public MultiplexedCallback(FavoriteActionUseCase favoriteActionUseCase) {
        type = 2;
        target = favoriteActionUseCase;
    }

    public MultiplexedCallback(BaseLensEvent3 baseLensEvent3) {
        type = 9;
        target = baseLensEvent3;
    }

    public MultiplexedCallback(StoreBase storeBase) {
        type = 12;
        target = storeBase;
    }

    /**
     * Picks the step for type and casts both target and obj to what that step expects, so a wrong
     * obj type throws ClassCastException; the Intrinsics checks throw on a null target or
     * argument.
     */
    @Override
    public Object apply2(Object obj) {
        switch (this.type) {
            case 2:
                {
                    FavoriteActionUseCase favoriteActionUseCase = (FavoriteActionUseCase) this.target;
                    BaseLensEvent2 event = (BaseLensEvent2) obj;
                    Intrinsics.checkNotNullParameter(favoriteActionUseCase, "this$0");
                    Intrinsics.checkNotNullParameter(event, "it");
                    // Only ShowLens events reach the repository; every other event maps to a fixed
                    // fallback value.
                    if (event instanceof ShowLens) {
                        LensId lensId = ((ShowLens) event).lensId;
                        Intrinsics.checkNotNullParameter("DefaultFavoriteActionUseCase", "tag");
                        FavoriteActionRepository repository = favoriteActionUseCase.repository;
                        new FavoriteAction(lensId, FavoriteActionSource.INSTANCE);
                        // The repository must be the default implementation; the cast throws for
                        // any other.
                        Objects.requireNonNull((DefaultFavoriteActionRepository) repository);
                        // The returned stream is built from a DispatchCallback holding the use
                        // case and the lens id.
                        return y71.u.c0().x0(new DispatchCallback(favoriteActionUseCase, lensId));
                    }
                    return hu2.a;
                }
            case 4:
                {
                    ArBarSupplier arBarSupplier = (ArBarSupplier) this.target;
                    BaseHolder3 baseHolder3 = (BaseHolder3) obj;
                    Intrinsics.checkNotNullParameter(arBarSupplier, "this$0");
                    Intrinsics.checkNotNullParameter(baseHolder3, "it");
                    // Only an Identity holder turns into the AR bar event stream, mapped with
                    // SAMPLE_LENS_EVENTS; other holders get a fixed fallback.
                    if (baseHolder3 instanceof Identity) {
                        return arBarSupplier.arBarSource.x0(FunctionSelector.SAMPLE_LENS_EVENTS);
                    }
                    return y71.u;
                }
            case 9:
                {
                    BaseLensEvent3 baseLensEvent3 = (BaseLensEvent3) this.target;
                    ServiceProvider2 lensCore = (ServiceProvider2) obj;
                    Intrinsics.checkNotNullParameter(baseLensEvent3, "$action");
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    LensCoreSnapshot value = (LensCoreSnapshot) ((LensCoreState) lensCore.state()).stateFlow.getValue();
                    throw null;
                }
            case 10:
                {
                    ResultsSource resultsSource = (ResultsSource) this.target;
                    BaseProvider provider = (BaseProvider) obj;
                    Intrinsics.checkNotNullParameter(resultsSource, "this$0");
                    Intrinsics.checkNotNullParameter(provider, "it");
                    // Restore: the lens's stored bytes are observed and mapped by a type 11
                    // callback holding this request, producing a Payload of restore id and bytes.
                    if (provider instanceof RestoreState2) {
                        SchedulerHook host = resultsSource.host;
                        LensId lensId = ((RestoreState2) provider).restoreId;
                        return ((SharedPreferencesPersistenceRepository) host).observeLens(lensId).v(new MultiplexedCallback(provider)).x();
                    } else if (provider instanceof SaveAction) {
                        SchedulerHook schedulerHook = resultsSource.host;
                        SaveAction saveAction = (SaveAction) provider;
                        LensId lensId = saveAction.id;
                        byte[] bArr = saveAction.data;
                        // The timestamp is read from the clock in milliseconds when this stream is
                        // built, not when the write later runs.
                        long timestamp = resultsSource.clock.now(TimeUnit.MILLISECONDS);
                        SharedPreferencesPersistenceRepository repository = (SharedPreferencesPersistenceRepository) schedulerHook;
                        Objects.requireNonNull(repository);
                        Intrinsics.checkNotNullParameter(lensId, "id");
                        Intrinsics.checkNotNullParameter(bArr, "data");
                        WriteOperation writeOperation = new WriteOperation(repository, lensId, bArr, timestamp);
                        // The write is wrapped in a task and subscribed on the repository's
                        // scheduler, so it runs there once subscribed; its completion is logged
                        // under the repository tag.
                        Completable write = new SubscribeTask(writeOperation).subscribeOn(repository.scheduler);
                        RxUtilsKt.logCompletion(write, "SharedPreferencesPersistenceRepository", "write", 4);
                        return write.c(gv.a).x();
                    } else {
                        // Only restore and save requests are handled; any other provider throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
            case 11:
                {
                    BaseProvider baseProvider = (BaseProvider) this.target;
                    byte[] bytes = (byte[]) obj;
                    Intrinsics.checkNotNullParameter(baseProvider, "$it");
                    Intrinsics.checkNotNullParameter(bytes, "res");
                    // The target here is the restore request that case 10 passed in; a target of
                    // any other kind fails the cast.
                    return new Payload(((RestoreState2) baseProvider).restoreId, bytes);
                }
            case 12:
                {
                    StoreBase storeBase = (StoreBase) this.target;
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(storeBase, "$this_apply");
                    Intrinsics.checkNotNullParameter(view, "it");
                    // The store's current value must be an ArBarComponent; its view binders are
                    // applied to the view.
                    return (Subscribable2<LensEventStream>) ((ArBarComponent) ((FetchListener) storeBase.get())).viewBinders.c(view);
                }
            case 18:
                {
                    AbstractLensStream abstractLensStream = (AbstractLensStream) this.target;
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(abstractLensStream, "this$0");
                    Intrinsics.checkNotNullParameter(bool, "enabled");
                    // When disabled, none of the five sources is built and a fixed fallback is
                    // returned.
                    if (!bool.booleanValue()) {
                        return y71.u;
                    }
                    CameraViewBinder binder = (CameraViewBinder) abstractLensStream;
                    // Each component is created on first use under double-checked locking
                    Object externalControlAppearance = binder.externalControlAppearance;
                    // The field holds a LazyLock placeholder until first use; after it is
                    // replaced, later calls skip the lock.
                    if (externalControlAppearance instanceof LazyLock) {
                        synchronized (externalControlAppearance) {
                            // Read again under the lock: another thread may have stored the
                            // attacher while this one waited, and building a second one would
                            // overwrite it.
                            Object current = binder.externalControlAppearance;
                            if (current instanceof LazyLock) {
                                Observable<ServiceProvider2> lensCore = ((CameraComponent) binder.component).lensCore();
                                ValueConsumer<ExternalControlAppearanceAction> actionConsumer = binder.externalControlAppearanceActionConsumer;
                                ExternalControlAppearanceUseCase useCase = binder.useCase();
                                SchedulersProvider schedulersProvider = ((CameraComponent) binder.component).schedulersProvider();
                                AttributedFeature attributedFeature = ((CameraComponent) binder.component).attributedFeature();
                                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                                Intrinsics.checkNotNullParameter(actionConsumer, "externalControlAppearanceActionConsumer");
                                Intrinsics.checkNotNullParameter(useCase, "useCase");
                                Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                                Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                                Feature feature = attributedFeature.child("AttachExternalControlAppearanceToSnappables");
                                // The attacher's schedulers come from a child feature of the
                                // attributed feature, named for this attachment.
                                SchedulerProvider2 schedulers = ((DefaultSchedulersProvider) schedulersProvider).forFeature(feature);
                                ExternalControlAppearanceAttacher attacher = new ExternalControlAppearanceAttacher(lensCore, actionConsumer, useCase, schedulers);
                                // Called with the old placeholder and the new value before the
                                // field is overwritten, in the same order for all four fields.
                                LazyLock.reentrantCheck(binder.externalControlAppearance, attacher);
                                binder.externalControlAppearance = attacher;
                                current = attacher;
                            }
                            externalControlAppearance = current;
                        }
                    }
                    LensStateSource externalControlSource = (LensStateSource) externalControlAppearance;
                    Object closeButtonVisible = binder.closeButtonVisible;
                    if (closeButtonVisible instanceof LazyLock) {
                        synchronized (closeButtonVisible) {
                            Object current = binder.closeButtonVisible;
                            if (current instanceof LazyLock) {
                                // Close button visibility is derived from the close button states.
                                current = CameraViewComponents.closeButtonVisibility(binder, binder.closeButtonStates);
                                LazyLock.reentrantCheck(binder.closeButtonVisible, current);
                                binder.closeButtonVisible = current;
                            }
                            closeButtonVisible = current;
                        }
                    }
                    LensStateSource closeButtonSource = (LensStateSource) closeButtonVisible;
                    Object captureButtonVisible = binder.captureButtonVisible;
                    if (captureButtonVisible instanceof LazyLock) {
                        synchronized (captureButtonVisible) {
                            Object current = binder.captureButtonVisible;
                            if (current instanceof LazyLock) {
                                // Capture button visibility combines the capture-enabled,
                                // recording, lens, carousel and preview states.
                                current = CameraViewComponents.captureButtonVisibility(binder, binder.captureEnabled, binder.recordingStates, binder.lensStates, binder.carouselStates, binder.previewStates);
                                LazyLock.reentrantCheck(binder.captureButtonVisible, current);
                                binder.captureButtonVisible = current;
                            }
                            captureButtonVisible = current;
                        }
                    }
                    LensStateSource captureButtonSource = (LensStateSource) captureButtonVisible;
                    Object captureState = binder.captureState;
                    if (captureState instanceof LazyLock) {
                        synchronized (captureState) {
                            Object current = binder.captureState;
                            if (current instanceof LazyLock) {
                                BackPressInteractor backPressInteractor = binder.backPressInteractor;
                                Intrinsics.checkNotNullParameter(backPressInteractor, "backPressInteractor");
                                // The capture state wraps the back-press interactor together with
                                // this binder.
                                BackPressCaptureState backPressCaptureState = new BackPressCaptureState(binder, backPressInteractor);
                                LazyLock.reentrantCheck(binder.captureState, backPressCaptureState);
                                binder.captureState = backPressCaptureState;
                                current = backPressCaptureState;
                            }
                            captureState = current;
                        }
                    }
                    // The five sources are combined in this order: external control, close button,
                    // capture button, capture state, lens provider.
                    return StateStreamsKt.combineStates(ImmutableSetBase.fiveOf(externalControlSource, closeButtonSource, captureButtonSource, (LensStateSource) captureState, binder.getLensProvider()));
                }
            case 22:
                {
                    Bundle2 bundle = (Bundle2) this.target;
                    Triple triple = (Triple) obj;
                    Intrinsics.checkNotNullParameter(bundle, "this$0");
                    Intrinsics.checkNotNullParameter(triple, "$dstr$action$ignore$consume");
                    InputAction action = (InputAction) triple.first;
                    Boolean ignore = (Boolean) triple.second;
                    Boolean consume = (Boolean) triple.third;
                    Intrinsics.checkNotNullExpressionValue(ignore, "ignore");
                    // ignore wins over the action: (any action, true, any consume) gives a single
                    // EmptyPresenter.
                    if (ignore.booleanValue()) {
                        return new ScalarSingle<>(EmptyPresenter.INSTANCE);
                    }
                    if (Intrinsics.areEqual(action, EmptyStub.INSTANCE)) {
                        Intrinsics.checkNotNullExpressionValue(consume, "consume");
                        // EmptyStub maps the input state with consume; for example, (EmptyStub,
                        // false, true) passes true to the mapper.
                        return bundle.inputState.x0(new ValueMapper2(consume.booleanValue(), 5));
                    } else if (Intrinsics.areEqual(action, NoopSpan.INSTANCE)) {
                        return new ScalarSingle<>(EmptyPresenter.INSTANCE);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            case 23:
                {
                    LensTransformer5 lensTransformer5 = (LensTransformer5) this.target;
                    AbstractValueMapper viewModel = (AbstractValueMapper) obj;
                    Intrinsics.checkNotNullParameter(lensTransformer5, "this$0");
                    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                    // A NotAnimated view model is combined with the lazily held observable;
                    // EmptyValueOperator passes through as a single value; any other view model
                    // throws.
                    if (viewModel instanceof NotAnimated) {
                        return ((Observable) lensTransformer5.lazyObservable.getValue()).r0(new ValueMapper3(viewModel, 0));
                    }
                    if (Intrinsics.areEqual(viewModel, EmptyValueOperator.INSTANCE)) {
                        return new ScalarSingle<>(viewModel);
                    }
                    throw new NoWhenBranchMatchedException();
                }
            case 28:
                {
                    StateHolder2 stateHolder2 = (StateHolder2) this.target;
                    LensViewModel processor = (LensViewModel) obj;
                    Intrinsics.checkNotNullParameter(stateHolder2, "this$0");
                    Intrinsics.checkNotNullParameter(processor, "processor");
                    // sourceFactory must be a MulticastProcessor; an OutputsConsumer for the
                    // processor is attached together with the empty consumer and empty action from
                    // Functions, and that call's return value is the result.
                    Flowable source = (MulticastProcessor) stateHolder2.sourceFactory;
                    OutputsConsumer consumer = new OutputsConsumer(processor);
                    ValueConsumer<Object> onError = Functions.EMPTY_CONSUMER;
                    Action action = Functions.EMPTY_ACTION;
                    return source.j(consumer, onError, action, action);
                }
            default:
                {
                    // Handles type 29 and any type without its own case; the target must be a
                    // DeferredStream.
                    DeferredStream deferredStream = (DeferredStream) this.target;
                    ProcessingResult result = (ProcessingResult) obj;
                    Intrinsics.checkNotNullParameter(deferredStream, "this$0");
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Only an EmptyResultState leads to work built around an ActionRunnable for
                    // the stream; other results map to a fixed fallback.
                    if (result instanceof EmptyResultState) {
                        return new li(new ActionRunnable(deferredStream), 1);
                    }
                    return ky.u;
                }
        }
    }

    /**
     * Sets up one emitter for the current type (16; 3, 13, 15 and 17 went back to the hub).
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Types other than 16 register nothing and emit nothing.
        switch (this.type) {
            case 16:
                {
                    WeakReference weakReference = (WeakReference) this.target;
                    Intrinsics.checkNotNullParameter(weakReference, "$weakLifecycle");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    // The lifecycle may already have been collected; then, as with a disposed
                    // emitter, nothing is registered.
                    Lifecycle lifecycle = (Lifecycle) weakReference.get();
                    // The emitter must be a SafeSubscriber, since its disposed state and
                    // disposable slot are used below.
                    SafeSubscriber emitterImpl = (SafeSubscriber) emitter;
                    if (!emitterImpl.isDisposed() && lifecycle != null) {
                        // Checks the thread before the observer is added, as androidx lifecycles
                        // expect observer changes on the main thread.
                        MiscUtilsKt.assertMainThread(null, 1);
                        // The observer forwards lifecycle events to the emitter.
                        EmittingLifecycleObserver emittingLifecycleObserver = new EmittingLifecycleObserver(emitter);
                        lifecycle.addObserver(emittingLifecycleObserver);
                        DispatchTask3 removal = new DispatchTask3(lifecycle, emittingLifecycleObserver);
                        // The DispatchTask3 built from the lifecycle and the observer is placed in
                        // the emitter's disposable slot, so it runs when the emitter is disposed.
                        com.belrorix.camerakit.internal.DisposableHelper.set(emitterImpl, new RunnableConsumer(removal));
                    }
                    return;
                }
        }
    }
}
