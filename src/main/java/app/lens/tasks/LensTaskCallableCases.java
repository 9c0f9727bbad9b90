/*
 * LensTaskCallable is a Callable whose single call() builds one value chosen by caseIndex, a
 * number fixed by the constructor together with the target object that the matching branch casts
 * and reads. The branches cover several kinds of work. One reads a stored JSON file under a lock.
 * Most assemble reactive pipelines from the target's subjects and mapper objects. One tries to
 * switch on the platform noise suppressor for a recorder's audio session, and one makes a blocking
 * RPC subscription. Every throwable raised inside call() goes through rethrowUnchecked, so checked
 * exceptions reach the caller unwrapped even though call() declares none.
 */
package app.lens.tasks;

// Moved out of LensTaskCallable.java (stays on build/excluded.txt): every kind but 3, 8 (back), 13, 15, 17 (back: the bundled lenses), 18, 19, 25 and 29, with its
// constructor, its case of call() and the imports only they use. Each needs a class or member found
// nowhere or still out of the build (ConfigRegistry, w5_2, f6_2, w0_2, ConfigFileStorage,
// CameraStateStream, ResourceProvider, FrameStream, BaseVideoEncoder.inputSignals, BuilderConfig.options ...).
// The original class header is kept below as it was.
// Kind 22 (BaseVideoEncoder: a new input source) went back, inputSignals() read as getOutputSink().
// Kind 27 (HexagonVersionResolver: the Hexagon library version) went back.
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.AssetManager;
import android.media.audiofx.NoiseSuppressor;

import com.belrorix.camerakit.internal.f6_2;
import com.belrorix.camerakit.internal.ErrorMode;
import com.belrorix.camerakit.internal.w0_2;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import Combiner.ReactiveUtilsKt;

import app.calls.RpcCall;
import app.config.ConfigFileStorage;
import app.filters.StreamFilters;
import app.frames.FramePredicates;
import app.mappers.StreamSwitchMapper;
import app.predicates.IndexedPredicate;

import app.lens2.AbstractConfig3;
import app.lens2.Action;
import app.lens2.ActionHandler4;
import app.lens2.ActionMapper;
import app.lens2.ActionStateHolder;
import app.lens2.ActivationStreamMapper;
import app.lens2.AllCriteria;
import app.lens2.AnalyticsConsumer;
import app.lens2.BaseLensEvent2;
import app.lens2.BaseValueProvider;
import app.lens2.BlockingBuilder;
import app.lens2.BooleanHolder;
import app.lens2.BuilderConfig;
import app.lens2.BundledLensSource;
import app.lens2.ByteChannel;
import app.lens2.CameraFactory;
import app.lens2.CameraStateStream;
import app.lens2.CarouselEventMapper;
import app.lens2.CodecUtils;
import app.lens2.CollectionsKt;
import app.lens2.CompletionSource;
import app.lens2.CountedSourceObservable;
import app.lens2.DefaultHolder;
import app.lens2.DefaultObservables;
import app.lens2.DefaultSection;
import app.lens2.DefaultToggle;
import app.lens2.Defaults3;
import app.lens2.EmptyItemList;
import app.lens2.EmptyLensEvent;
import app.lens2.EmptyObservable3;
import app.lens2.EmptyStringPlaceholder;
import app.lens2.EventConsumer;
import app.lens2.EventSession;
import app.lens2.FileUri;
import app.lens2.Flowable;
import app.lens2.FrameStream;
import app.lens2.Functions;
import app.lens2.HexEncoding;
import app.lens2.IdleState4;
import app.lens2.InputStateStream;
import app.lens2.LandmarkersDataHandler;
import app.lens2.LegalPromptProcessor;
import app.lens2.Lens2;
import app.lens2.LensActionMapper;
import app.lens2.LensAssetMapper2;
import app.lens2.LensChecksums;
import app.lens2.LensContext;
import app.lens2.LensEventStateStream;
import app.lens2.LensFunction;
import app.lens2.LensId;
import app.lens2.LensItemsProvider;
import app.lens2.LensModelConsumer;
import app.lens2.LensOperator;
import app.lens2.LensRepository;
import app.lens2.LensStates;
import app.lens2.LensTag2;
import app.lens2.LensValidation;
import app.lens2.LensesSource;
import app.lens2.MarkerType;
import app.lens2.MultiFunction2;
import app.lens2.MultiplexedCallback;
import app.lens2.NoiseSuppressionController;
import app.lens2.NotificationListener;
import app.lens2.Observable;
import app.lens2.ObservableFromSource;
import app.lens2.OutputsProvider;
import app.lens2.PairedBuilder;
import app.lens2.ResourceMapper;
import app.lens2.ResourceProvider;
import app.lens2.ResultSource;
import app.lens2.RpcChannel;
import app.lens2.SectionStateStream;
import app.lens2.SharedFunction;
import app.lens2.SingletonProvider;
import app.lens2.SourceObservable2;
import app.lens2.StateEvent;
import app.lens2.StreamHolder;
import app.lens2.StreamState;
import app.lens2.Supplier;
import app.lens2.SwitchMapper;
import app.lens2.SwitchableFunction;
import app.lens2.SwitchedFunction;
import app.lens2.TagEventHandler;
import app.lens2.TypeMapper2;
import app.lens2.TypeMatcher;
import app.lens2.TypedDispatcher;
import app.lens2.UnitValue;
import app.lens2.ValueConsumer;
import app.lens2.ValueSupplier3;

import org.json.JSONException;
import org.json.JSONObject;

public final class LensTaskCallable implements Callable {
    /**
     * Selects the branch of call(); it is final and set only by a constructor, so an instance runs
     * the same branch on every call.
     */
    public final int caseIndex;
    /**
     * Cast to the type that caseIndex's branch expects; a mismatch throws ClassCastException
     * inside the try and is rethrown as is.
     */
    public final Object target;

    @Override
    public final Object call() {
        try {
            int caseIndex = this.caseIndex;
            // Used only by case 21, as the reported state when the suppressor is already on or was
            // switched on successfully.
            boolean defaultEnabled = true;
            // Shared null placeholder: case 21 sets it to mark that a suppressor was created, and
            // case 23 returns it as the null fallback.
            Object result = null;
            switch (caseIndex) {
                case 0:
                    // Asks the registry for the entry under a fixed key; whatever get returns,
                    // null included, is the result.
                    return ((ConfigRegistry) this.target).get("firebase");
                case 1:
                    {
                        ConfigFileStorage storage = (ConfigFileStorage) this.target;
                        // Holding the storage's monitor keeps this read from interleaving with any
                        // other code that synchronizes on the same storage object.
                        synchronized (storage) {
                            FileInputStream stream = null;
                            try {
                                // A missing file throws FileNotFoundException here, which the
                                // catch below turns into a null result.
                                stream = storage.context.openFileInput(storage.fileName);
                                // The buffer is sized from available() before any read, so the
                                // whole file is taken in one read call into that buffer.
                                int available = stream.available();
                                byte[] buffer = new byte[available];
                                stream.read(buffer, 0, available);
                                // The bytes are decoded as UTF-8 before parsing.
                                String json = new String(buffer, "UTF-8");
                                // The parsed JSONObject is passed to a_2.a, and that call's return
                                // value is what call() returns.
                                return com.google.firebase.remoteconfig.internal.a_2.a(new JSONObject(json));
                            } catch (JSONException | FileNotFoundException e) {
                                return null;
                            } finally {
                                if (stream != null) {
                                    stream.close();
                                }
                            }
                        }
                    }
                case 2:
                    {
                        FrameStream frameStream = (FrameStream) this.target;
                        // Duplicate frames are dropped before the switch, the error fallback
                        // DEFAULT replaces a failure, and the last distinctUntilChanged drops the
                        // fallback if it equals the item just sent.
                        return frameStream.subject.filter(FramePredicates.FRAME_FILTER).distinctUntilChanged()
                                .switchMap(new StreamSwitchMapper(frameStream)).onErrorReturnItem(DefaultHolder.DEFAULT)
                                .distinctUntilChanged();
                    }
                case 4:
                    {
                        InputStateStream inputStateStream = (InputStateStream) this.target;
                        // Same shape as case 2 but on the input source: filter, switch through a
                        // StreamSwitchMapper bound to this stream, fall back to DEFAULT_OBSERVABLE
                        // on error, then drop repeats.
                        return inputStateStream.source.filter(StreamFilters.INPUT_FILTER)
                                .switchMap(new StreamSwitchMapper(inputStateStream))
                                .onErrorReturnItem(DefaultObservables.DEFAULT_OBSERVABLE).distinctUntilChanged();
                    }
                case 7:
                    {
                        StreamState streamState = (StreamState) this.target;
                        LensAssetMapper2 input = streamState.inputSubject;
                        // Fails fast with NullPointerException if the input subject was never set,
                        // before any pipeline is built.
                        Objects.requireNonNull(input);
                        // This observable is used twice: as the returned stream and as the source
                        // of the completion chain below.
                        Observable observable = new SourceObservable2<>(input).switchMap(new LensActionMapper(streamState, 0));
                        // Only the first item passing IndexedPredicate(24) and mapped to a
                        // StateEvent triggers the follow-up, because of take(1). The three
                        // LensActionMapper objects share streamState and differ only by step index
                        // 0, 1 or 2.
                        CompletionSource completion = observable.filter(new IndexedPredicate(24))
                                .map(new TypeMatcher<>(StateEvent.class, 0)).take(1L)
                                .switchMap(new LensActionMapper(streamState, 1)).filter(StreamFilters.RESULT_FILTER)
                                .flatMapCompletable(new LensActionMapper(streamState, 2));
                        // Pairs the main stream with the one-shot completion so both are driven by
                        // the single returned stream, with repeats removed.
                        return new ObservableFromSource<>(observable, completion).distinctUntilChanged();
                    }
                case 9:
                    {
                        ActionStateHolder actionStateHolder = (ActionStateHolder) this.target;
                        // Subscribers get IdleState4.INSTANCE first. The final
                        // distinctUntilChanged drops a first switched value equal to it.
                        return actionStateHolder.subject.filter(LensFunction.ACTION_FILTER).distinctUntilChanged()
                                .switchMap(new MultiFunction2(actionStateHolder)).startWithItem(IdleState4.INSTANCE)
                                .distinctUntilChanged();
                    }
                case 10:
                    {
                        OutputsProvider outputsProvider = (OutputsProvider) this.target;
                        // The result of measure in milliseconds, taken from the outputs provider's
                        // ciHolder, is returned as is.
                        return outputsProvider.ciHolder.measure(TimeUnit.MILLISECONDS);
                    }
                case 12:
                    {
                        ResourceProvider resourceProvider = (ResourceProvider) this.target;
                        // Queries settings with AllCriteria.INSTANCE, and the next line rejects a
                        // null result with NullPointerException.
                        Flowable resources = resourceProvider.settings.query(AllCriteria.INSTANCE);
                        Objects.requireNonNull(resources);
                        Observable updates = new SourceObservable2<>(resources).flatMap(LensFunction.RESOURCE_FILTER)
                                .flatMap(new ResourceMapper(resourceProvider, 0));
                        // The resolver must be non-null and a SingletonProvider; otherwise the
                        // cast or the null check throws.
                        Objects.requireNonNull((SingletonProvider) resourceProvider.resolver);
                        // concatMap keeps resolved items in the order they arrive from the flatMap
                        // step.
                        Observable resolved = EmptyObservable3.EMPTY.flatMap(SwitchedFunction.RESOLVE)
                                .concatMap(new ResourceMapper(resourceProvider, 1));
                        // Upstream items pass through unmapped, while updates and resolved items
                        // are first merged and then mapped by MERGE_RESULT.
                        return Observable.merge(resourceProvider.upstream.observe(),
                                Observable.merge(updates, resolved).map(SwitchMapper.MERGE_RESULT));
                    }
                case 14:
                    {
                        CameraStateStream cameraStateStream = (CameraStateStream) this.target;
                        Observable eventRelay = cameraStateStream.eventRelay;
                        LensRepository store = cameraStateStream.store;
                        // Only BaseValueProvider events passing VALUE_FILTER go on, and they are
                        // delivered on the main scheduler before mapping.
                        Observable values = eventRelay.ofType(BaseValueProvider.class)
                                .filter(SwitchableFunction.VALUE_FILTER).observeOn(cameraStateStream.schedulers.main());
                        MultiFunction2 mapper = new MultiFunction2(store);
                        // Checks the prefetch value 2 used on the next line; the two numbers must
                        // stay equal.
                        app.lens2.Preconditions.requirePositive(2, "prefetch");
                        // Maps each value through MultiFunction2 bound to the store, with
                        // ErrorMode.IMMEDIATE and a prefetch of 2.
                        Observable mapped = new CountedSourceObservable<>(values, mapper, ErrorMode.IMMEDIATE, 2);
                        NotificationListener clock = cameraStateStream.clock;
                        // AnalyticsConsumer gets the stream's clock and the constant 3, and sees
                        // each mapped item.
                        AnalyticsConsumer analyticsConsumer = new AnalyticsConsumer(clock, 3);
                        // Error and completion hooks are the shared no-op functions, so only the
                        // analytics consumer acts. The same Action fills both trailing slots.
                        ValueConsumer<Object> onError = Functions.EMPTY_CONSUMER;
                        Action onComplete = Functions.EMPTY_ACTION;
                        // The returned stream emits no items; it exists only to run the pipeline
                        // for its per-item side effects.
                        return ReactiveUtilsKt.ignoreElements(mapped.doOnEach(analyticsConsumer, onError, onComplete, onComplete));
                    }
                case 20:
                    {
                        TagEventHandler tagEventHandler = (TagEventHandler) this.target;
                        // Uses flatMap rather than switchMap, so inner activation streams for
                        // successive tags can run side by side.
                        Observable tags = tagEventHandler.events.ofType(LensTag2.class)
                                .flatMap(new ActivationStreamMapper(tagEventHandler, 0));
                        // EventConsumer bound to the handler is the only hook that acts on each
                        // item; the rest are no-ops.
                        EventConsumer eventConsumer = new EventConsumer(tagEventHandler);
                        ValueConsumer<Object> onError = Functions.EMPTY_CONSUMER;
                        Action onComplete = Functions.EMPTY_ACTION;
                        return ReactiveUtilsKt.ignoreElements(tags.doOnEach(eventConsumer, onError, onComplete, onComplete));
                    }
                case 21:
                    {
                        NoiseSuppressionController controller = (NoiseSuppressionController) this.target;
                        BooleanHolder enabled = new BooleanHolder(0);
                        // Without platform support nothing is created, and the initial holder
                        // value is returned unchanged.
                        if (!NoiseSuppressor.isAvailable()) {
                            Objects.requireNonNull(controller.logger);
                        } else {
                            ByteChannel audioRecorder = controller.audioRecorder;
                            // NoiseSuppressor.create returns null if the effect cannot be made for
                            // this session id, which leaves result null.
                            NoiseSuppressor noiseSuppressor = NoiseSuppressor.create(audioRecorder.audioSessionId());
                            if (noiseSuppressor != null) {
                                // The controller keeps the effect even if enabling it fails below.
                                controller.noiseSuppressor = noiseSuppressor;
                                try {
                                    // Already enabled: !true is false, so the value is
                                    // defaultEnabled, true. Disabled and setEnabled returns 0
                                    // (success): true. Disabled and setEnabled returns a nonzero
                                    // error code: false. setEnabled is only called when the effect
                                    // is off.
                                    enabled.value = !noiseSuppressor.getEnabled() && noiseSuppressor.setEnabled(true) != 0
                                            ? false
                                            : defaultEnabled;
                                    Objects.requireNonNull(controller.successLogger);
                                    Objects.requireNonNull(controller.logger);
                                } catch (IllegalStateException e) {
                                    Objects.requireNonNull(controller.logger);
                                }
                                // Marks that a suppressor was created, so the null check below
                                // takes effect only when create failed.
                                result = UnitValue.INSTANCE;
                            }
                            if (result == null) {
                                Objects.requireNonNull(controller.logger);
                            }
                        }
                        // The boolean is boxed as the call() result.
                        return enabled.value;
                    }
                case 23:
                    {
                        AtomicReference reference = (AtomicReference) this.target;
                        // The reference is read at call time, so a value set after construction
                        // but before call() is seen. An empty reference returns null.
                        BuilderConfig builderConfig = (BuilderConfig) reference.get();
                        return builderConfig != null ? builderConfig.options : result;
                    }
                case 24:
                    {
                        LensEventStateStream stateStream = (LensEventStateStream) this.target;
                        // Each BaseLensEvent2 switches to a new inner stream from
                        // MultiplexedCallback. An error ends with LensStates.defaultState, and
                        // repeats are dropped.
                        return stateStream.events.ofType(BaseLensEvent2.class)
                                .switchMap(new MultiplexedCallback(stateStream))
                                .onErrorReturnItem(LensStates.defaultState).distinctUntilChanged();
                    }
                case 26:
                    {
                        SectionStateStream sectionStateStream = (SectionStateStream) this.target;
                        // ActionHandler4 index 0 maps lifecycle items to inner streams, and index
                        // 1 runs as a side effect on each distinct result. DefaultSection.INSTANCE
                        // is emitted first.
                        return sectionStateStream.source.filter(LensOperator.LIFECYCLE_FILTER).distinctUntilChanged()
                                .switchMap(new ActionHandler4(sectionStateStream, 0)).distinctUntilChanged()
                                .doOnNext(new ActionHandler4(sectionStateStream, 1)).startWithItem(DefaultSection.INSTANCE)
                                .distinctUntilChanged();
                    }
                case 28:
                    {
                        LandmarkersDataHandler landmarkersDataHandler = (LandmarkersDataHandler) this.target;
                        RpcChannel channel = landmarkersDataHandler.channel;
                        // Subscribes RpcCall(8) on the handler's channel; a result that is not a
                        // PairedBuilder throws ClassCastException, rethrown by the outer catch.
                        return (PairedBuilder) BlockingBuilder.subscribeBlocking(new RpcCall(8), channel);
                    }
                default:
                    // Also thrown inside the try, so it leaves through the catch below unchanged.
                    throw new IllegalStateException("LensTaskCallable case " + caseIndex);
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler this path
            // ends.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Each constructor fixes caseIndex to the switch branch that casts target to its own parameter
     * type; the numbers must match that switch.
     */
    public LensTaskCallable(ConfigRegistry configRegistry) {
        caseIndex = 0;
        this.target = configRegistry;
    }

    public LensTaskCallable(ConfigFileStorage configFileStorage) {
        caseIndex = 1;
        this.target = configFileStorage;
    }

    public LensTaskCallable(AtomicReference atomicReference) {
        caseIndex = 23;
        this.target = atomicReference;
    }

    public LensTaskCallable(OutputsProvider outputsProvider) {
        caseIndex = 10;
        this.target = outputsProvider;
    }

    public LensTaskCallable(InputStateStream inputStateStream) {
        caseIndex = 4;
        this.target = inputStateStream;
    }

    public LensTaskCallable(CameraStateStream cameraStateStream) {
        caseIndex = 14;
        this.target = cameraStateStream;
    }

    public LensTaskCallable(TagEventHandler tagEventHandler) {
        caseIndex = 20;
        this.target = tagEventHandler;
    }

    public LensTaskCallable(LandmarkersDataHandler landmarkersDataHandler) {
        caseIndex = 28;
        this.target = landmarkersDataHandler;
    }

    public LensTaskCallable(LensEventStateStream lensEventStateStream) {
        caseIndex = 24;
        this.target = lensEventStateStream;
    }

    // Kind 9's constructor went back to LensTaskCallable.java (ActionStateHolder); its case stays here.

    // Kind 5 went back to LensTaskCallable.java (ReactiveStateSource; its step is app.camera.ui.ActionMapper kind 19).

    // Kind 7's constructor went back to LensTaskCallable.java (StreamState); its case stays here.

    public LensTaskCallable(SectionStateStream sectionStateStream) {
        caseIndex = 26;
        this.target = sectionStateStream;
    }

    public LensTaskCallable(ResourceProvider resourceProvider) {
        caseIndex = 12;
        this.target = resourceProvider;
    }

    public LensTaskCallable(NoiseSuppressionController noiseSuppressionController) {
        caseIndex = 21;
        this.target = noiseSuppressionController;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does no runtime check, and the original throwable
        // propagates with its own type.
        throw (T) thrown;
    }
}

