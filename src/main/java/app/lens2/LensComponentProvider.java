/*
 * Lazy supplier that builds one of four lens components, picked by the kind set in its
 * constructor. Each constructor stores its five arguments in the shared first to fifth slots, and
 * getValue2 casts those slots back in the same arrangement. The slot a constructor writes and the
 * slot getValue2 reads must therefore stay matched. Kind 0 returns a LensConfig, kind 1 a
 * LensComponent and kind 2 a MediaSource. Every other kind falls to the default branch, which
 * returns a QualityConstraint built around a CloseButtonScope.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.mappers.StateMappers;
import java.util.Objects;

public final class LensComponentProvider extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    /**
     * The slots are typed as Object and their real types depend on kind. getValue2 casts without
     * checking, so a mismatched slot fails with ClassCastException on first use.
     */
    public final Object first, second, third, fourth, fifth;

    // kind 0
    public LensComponentProvider(AbstractLensSession parentComponent,
                                   ValueOptions valueOptions,
                                   Observable bitmojiState,
                                   Observable avatarState,
                                   ObjectMapper imageSource) {
        super(0);
        this.kind = 0;
        this.first = parentComponent;
        this.second = valueOptions;
        this.third = bitmojiState;
        this.fourth = avatarState;
        this.fifth = imageSource;
    }

    // kind 1
    public LensComponentProvider(LensCore coreDeps,
                                   CameraBridge stateDeps,
                                   Converter mappers,
                                   ValueConsumer eventHandlers,
                                   ValueSupplier4 lensCoreDeps) {
        super(0);
        this.kind = 1;
        this.first = coreDeps;
        this.second = stateDeps;
        this.third = mappers;
        this.fourth = eventHandlers;
        this.fifth = lensCoreDeps;
    }

    // kind 2
    public LensComponentProvider(ObjectMapper context,
                                   LensCallback observerHost,
                                   Observable effectObservable,
                                   Observable telemetry,
                                   SchedulerProvider2 dispatcher) {
        super(0);
        this.kind = 2;
        // Kind 2 does not store its arguments in order: context goes to fifth, observerHost to
        // first and dispatcher to second. This matches the order in which case 2 reads them back
        // for the MediaSource constructor.
        this.fifth = context;
        this.first = observerHost;
        this.third = effectObservable;
        this.fourth = telemetry;
        this.second = dispatcher;
    }

    // kind 3
    public LensComponentProvider(AbstractLensSession parentComponent,
                                   Observable colorSpecObservable,
                                   Observable cameraControls,
                                   Observable lensSessionTracker,
                                   ReplaySource imageSource) {
        super(0);
        // Kind 3 also shuffles slots. lensSessionTracker is kept in second and read back as the
        // callbacks source, colorSpecObservable goes in third and cameraControls in fourth.
        this.kind = 3;
        this.first = parentComponent;
        this.third = colorSpecObservable;
        this.fourth = cameraControls;
        this.second = lensSessionTracker;
        this.fifth = imageSource;
    }

    @Override
    public Object getValue2() {
        switch(kind) {
            case 0: {
                AbstractLensSession parentComponent = (AbstractLensSession) first;
                Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
                // The config fields are first filled with empty or false defaults and then
                // overwritten from the arguments below. Each requireNonNull turns a missing option
                // into an immediate NullPointerException instead of quietly leaving the default in
                // place.
                LensConfig config = new LensConfig();
                config.parentComponent = parentComponent;
                config.scopeComponent = parentComponent;
                Observable emptyEvents = config.events = (Observable) EmptyObservable3.EMPTY;
                config.lensSource = EmptyLensSource.INSTANCE;
                config.bitmojiState = emptyEvents;
                Boolean falseValue = Boolean.FALSE;
                config.avatarState = Observable.h0(falseValue);
                config.enabledState = new ScalarSingle<>(falseValue);
                config.visibleState = new ScalarSingle<>(falseValue);
                config.mapper = NoOpObjectMapper.INSTANCE;
                // The second slot is cast to LensValueOptions rather than the declared
                // ValueOptions, so kind 0 needs that subtype.
                LensSource lensSource = ((LensValueOptions) second).lensSource;
                Objects.requireNonNull(lensSource);
                config.lensSource = lensSource;
                Observable bitmojiState = (Observable) third;
                Objects.requireNonNull(bitmojiState);
                config.bitmojiState = bitmojiState;
                // avatarState is the one value not stored as given; it is passed through r0 with
                // StateMappers.AVATAR_STATE.
                config.avatarState = ((Observable) fourth).r0(StateMappers.AVATAR_STATE);
                Observable<Boolean> enabledState = ((LensValueOptions) second).enabledState;
                Objects.requireNonNull(enabledState);
                config.enabledState = enabledState;
                Boolean defaultEnabled = ((LensValueOptions) second).defaultEnabled;
                Objects.requireNonNull(defaultEnabled);
                config.defaultEnabled = defaultEnabled;
                Observable<Boolean> visibleState = ((LensValueOptions) second).visibleState;
                Objects.requireNonNull(visibleState);
                config.visibleState = visibleState;
                ObjectMapper mapper = (ObjectMapper) fifth;
                Objects.requireNonNull(mapper);
                config.mapper = mapper;
                return config;
            }
            case 1: {
                // Fresh LazyValue2 holders: itemId gets a new RenderOptions and itemVideoUri an
                // IntPair2 of 0 and 0. itemSize is not filled, and encodingType is set to null
                // before both go to LensComponent.
                LazyValue2 itemId = new LazyValue2<>();
                itemId.value = new RenderOptions();
                LazyValue2 itemVideoUri = new LazyValue2<>();
                itemVideoUri.value = new IntPair2(0, 0);
                LazyValue2 itemSize = new LazyValue2<>();
                LazyValue2 encodingType = new LazyValue2<>();
                if (itemSize.value != null) throw new NoWhenBranchMatchedException();
                encodingType.value = null;
                LensCore lensCore = (LensCore) first;
                CameraBridge cameraBridge = (CameraBridge) second;
                Converter converter = (Converter) third;
                ValueConsumer valueConsumer = (ValueConsumer) fourth;
                ValueSupplier4 supplier = (ValueSupplier4) fifth;
                // lensCore fills both of the first two LensComponent parameters.
                LensComponent lensComponent = new LensComponent(lensCore, lensCore, cameraBridge, itemId, itemVideoUri, converter, valueConsumer, supplier, itemSize, encodingType);
                Intrinsics.stringPlus("Created: ", lensComponent);
                Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
                return lensComponent;
            }
            case 2: {
                return new MediaSource((ObjectMapper) fifth, (LensCallback) first, (Observable) third, (Observable) fourth, (SchedulerProvider2) second);
            }
            default: {
                // Reached for kind 3 and for any other kind outside 0 to 2.
                AbstractLensSession parentComponent = (AbstractLensSession) first;
                Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
                CloseButtonScope p = new CloseButtonScope();
                p.parentComponent = parentComponent;
                p.ownerComponent = parentComponent;
                // callbacks and valueProvider both start out as the shared empty observable.
                // callbacks is replaced from the second slot a few lines below.
                p.callbacks = p.valueProvider = (Observable) EmptyObservable3.EMPTY;
                Observable observable = (Observable) third;
                String str = "colorSpecObservable";
                Intrinsics.checkNotNullParameter(observable, str);
                p.events = observable;
                // The fourth slot, the cameraControls argument of the kind 3 constructor, is
                // handed to bindSource once events has been set.
                p.bindSource((Observable) fourth);
                Observable callbacks = (Observable) second;
                Objects.requireNonNull(callbacks);
                p.callbacks = callbacks;
                AbstractLensSession session;
                // The parent session must also be a LensSession, because getCameraUseCase is
                // called on it. The TopicRefresher joins the camera use case and the scope with
                // the fifth-slot ReplaySource, a singleton set holding a_2.ORGANIC, and a fixed
                // name string.
                return new QualityConstraint(session = (AbstractLensSession) this.first,
                        new TopicRefresher(new MediaStreamEventProxy(((LensSession) session).getCameraUseCase(), p), (ReplaySource) fifth,
                        SetFactory.singleton(com.belrorix.camerakit.internal.a_2.ORGANIC), "AttachCloseButtonWithLensSourceToCamera"),
                        null, 4);
            }
        }
    }
}
