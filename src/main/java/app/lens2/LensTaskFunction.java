/*
 * Single function object whose behavior is set by an integer kind, which the chosen constructor
 * overload fixes. invoke casts its argument and the stored payload to the types that kind expects,
 * then builds, tests or configures with them. Kinds cover: building a bitmap processor, forwarding
 * pipeline or counting serializer; string tests against a filter id, lens id or set; configuring a
 * core manager wrapper (remote assets, device class, GPU index, hints listener); subscribing a
 * consumer to loading states; writing the payload to a sink; and turning a change of session
 * modules into a result stream. A kind with no case throws IllegalStateException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.looksery.sdk.DeviceClass;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.UriResponse;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;


// Its kinds 0, 3-5, 7, 9, 10, 12, 14, 17-19, 21, 24, 25 and 28, their constructors and the
// imports only they use were moved, with their lines, to LensTaskFunctionCases.java (stays on
// build/excluded.txt): each needs classes that are out of the build or found nowhere. This file keeps
// kinds 1 (the lens core's bitmap processor; OriginalOption is Converter), 2 and 11 (put back
// with their constructors once they compiled), 6, 8, 13
// (ValueCallback is ValueConsumer, loadingState.updates getLoadingState().getState(),
// STATE_MAPPER TypeMapper2.LENS_STATE), 15, 16, 20, 22 (the camera use case's actionsToResult,
// ProcessorOutputs; EmptyActions is EmptySessionModule, LensSelectionMapper is CaseDispatcher kind 24,
// PendingLensTag is IdleResult, Idle4's and WithFirstLens's key is their tag, f0 is startWith of a source),
// 23, 26, 27 and 29 (the default). Move a
// kind back with its constructor BEFORE bringing in its caller: the Object constructor (kind 27)
// takes any value, so a moved kind's caller would still compile.

public final class LensTaskFunction extends RenderableLambda implements ExtensionCallback {

    /**
     * Each constructor pairs one kind with one payload type, and invoke casts payload to that type
     * unchecked, so kind and payload must stay in step.
     */
    public final int kind;
    public final Object payload;

    public LensTaskFunction(AbstractDescriptor arg) {
        super(1);
        this.kind = 13;
        this.payload = arg;
    }

    public LensTaskFunction(AtomicLong arg) {
        super(1);
        this.kind = 6;
        this.payload = arg;
    }

    public LensTaskFunction(ErrorPredicate3 arg) {
        super(1);
        this.kind = 23;
        this.payload = arg;
    }

    public LensTaskFunction(LensId arg) {
        super(1);
        this.kind = 26;
        this.payload = arg;
    }

    public LensTaskFunction(FilterInfo arg) {
        super(1);
        this.kind = 8;
        this.payload = arg;
    }

    public LensTaskFunction(DeviceClass arg) {
        super(1);
        this.kind = 16;
        this.payload = arg;
    }

    public LensTaskFunction(RemoteAssetsProcessor arg) {
        super(1);
        this.kind = 11;
        this.payload = arg;
    }

    public LensTaskFunction(Set set) {
        super(1);
        this.kind = 15;
        this.payload = set;
    }

    /**
     * Java picks the most specific overload at compile time. A value statically typed as Set,
     * Integer or another listed type goes to its own kind, and only other static types reach this
     * constructor as kind 27. A Set held in an Object variable also lands here.
     */
    public LensTaskFunction(Object str) {
        super(1);
        this.kind = 27;
        this.payload = str;
    }

    /**
     * Kind 20 reads this value as the GPU index; a null Integer fails at the not-null check in
     * invoke, not at unboxing.
     */
    public LensTaskFunction(Integer num) {
        super(1);
        this.kind = 20;
        this.payload = num;
    }

    // Kind 9 (LifecycleBinder): only its constructor is back; its invoke case stays in
    // LensTaskFunctionCases.java (it needs MultiTypeDelegate(LifecycleBinder), found nowhere), so it
    // throws until then.
    public LensTaskFunction(LifecycleBinder arg) {
        super(1);
        this.kind = 9;
        this.payload = arg;
    }

    public LensTaskFunction(LazyEventHolder arg) {
        super(1);
        this.kind = 29;
        this.payload = arg;
    }

    public LensTaskFunction(UriDataRouter arg) {
        super(1);
        this.kind = 2;
        this.payload = arg;
    }


    public LensTaskFunction(ProcessorOutputs arg) {
        super(1);
        this.kind = 22;
        this.payload = arg;

    }

    public LensTaskFunction(Converter arg) {
        super(1);
        this.kind = 1;
        this.payload = arg;
    }

    @Override
    public Object invoke(Object obj) {
        // Dispatch follows the stored kind, not the argument's runtime type, so an argument of the
        // wrong type fails with ClassCastException at the branch's first cast.
        int i = this.kind;
        switch (i) {
            // Builds a bitmap processor from the given lens core and the stored converter, filling
            // each remaining collaborator with its shared singleton.
            case 1:
                LensCore lensCore = (LensCore) obj;
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                Converter originalOption = (Converter) this.payload;
                CropperSource cropperSource = CropperSource.INSTANCE;
                BitmapCache bitmapCache = BitmapCache.INSTANCE;
                BitmapScaler bitmapScaler = BitmapScaler.instance;
                BitmapTransformer bitmapTransformer = BitmapTransformer.INSTANCE;
                ImageToBitmapConverter imageToBitmapConverter = ImageToBitmapConverter.INSTANCE;
                return new BitmapProcessor2(lensCore, originalOption, cropperSource, bitmapCache, bitmapScaler, bitmapTransformer, imageToBitmapConverter);
            case 13:
                ValueConsumer consumer = (ValueConsumer) obj;
                Intrinsics.checkNotNullParameter(consumer, "consumer");
                // The model's loading-state stream goes through the lens-state mapper and then c0
                // before the consumer sees it.
                Observable loadingStates = ((LensModel) this.payload).getLoadingState().getState().r0(TypeMapper2.LENS_STATE).c0();
                ConsumerAdapter2 adapter2 = new ConsumerAdapter2(consumer, 6);
                ValueConsumer errorConsumer = Functions.ON_ERROR_MISSING;
                Action completeAction = Functions.EMPTY_ACTION;
                ValueConsumer subscribeConsumer = Functions.EMPTY_CONSUMER;
                // Errors go to the missing-error handler; completion and subscription callbacks do
                // nothing.
                LambdaObserver lambdaObserver = new LambdaObserver<>(adapter2, errorConsumer, completeAction, subscribeConsumer);
                loadingStates.subscribe(lambdaObserver);
                // The observer, wrapped as a closeable, is the caller's only handle on this
                // subscription.
                return FlowUtilsKt.asCloseable(lambdaObserver);
            // Wraps the given filter applicator together with the stored router in a forwarding
            // pipeline.
            case 2:
                ListingHandler listingHandler = (ListingHandler) obj;
                Intrinsics.checkNotNullParameter(listingHandler, "filterApplicator");
                UriDataRouter uriDataRouter = (UriDataRouter) this.payload;
                return new ForwardingPipeline(listingHandler, uriDataRouter);
            // Each serializer built by this same function receives the one stored AtomicLong, so
            // they all share that counter.
            case 6:
                Codec codec = (Codec) obj;
                Intrinsics.checkNotNullParameter(codec, "converter");
                AtomicLong atomicLong = (AtomicLong) this.payload;
                return new CountingSerializer<>(codec, atomicLong);
            // True for every string except the stored filter's id: with filter id "a", "b" gives
            // true and "a" gives false.
            case 8:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "");
                return !Intrinsics.areEqual(str, ((FilterInfo) this.payload).filterId.id);
            // Installs a remote-assets listener built from the stored processor and the wrapper
            // itself, then returns Unit like the other configuring kinds.
            case 11:
                LSCoreManagerWrapper lSCoreManagerWrapper4 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper4, "$this$postAndAddToDispose");
                RemoteAssetsProcessor abstractDownloader = (RemoteAssetsProcessor) this.payload;
                lSCoreManagerWrapper4.setRemoteAssetsListener(new MultiModeWrapper(abstractDownloader, lSCoreManagerWrapper4));
                return UnitValue.INSTANCE;
            // True only for strings absent from the stored set: with set {x, y}, "z" gives true
            // and "x" gives false.
            case 15:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "");
                return !((Set) this.payload).contains(str2);
            case 16:
                LSCoreManagerWrapper lSCoreManagerWrapper5 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper5, "");
                DeviceClass deviceClass = (DeviceClass) this.payload;
                lSCoreManagerWrapper5.setDeviceClass(deviceClass);
                return UnitValue.INSTANCE;
            // Sets the wrapper's GPU index from the stored Integer.
            case 20:
                LSCoreManagerWrapper lSCoreManagerWrapper7 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper7, "");
                Number index = (Integer) this.payload;
                Intrinsics.checkNotNullExpressionValue(index, "index");
                lSCoreManagerWrapper7.setGpuIndex(index.intValue());
                return UnitValue.INSTANCE;
            // Delegates to the stored predicate to decide whether this error counts as handled.
            case 23:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "error");
                return ((ErrorPredicate3) this.payload).handles(th2);
            // The opposite of kind 8's test: true only when the string equals the stored lens id's
            // id.
            case 26:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "");
                return Intrinsics.areEqual(str4, ((LensId) this.payload).id);
            // Writes the stored value to the sink. An IOException is swallowed, so the caller gets
            // Unit whether or not the write succeeded.
            case 27:
                ItemSink itemSink = (ItemSink) obj;
                Intrinsics.checkNotNullParameter(itemSink, "$this$withLease");
                try {
                    itemSink.write(this.payload);
                } catch (IOException unused) {
                }
                return UnitValue.INSTANCE;
            // Maps a transition between the previous and current session modules to a stream built
            // from the stored processor outputs.
            case 22:
                ActionsState actionsState = (ActionsState) obj;
                Intrinsics.checkNotNullParameter(actionsState, "actions");
                SessionModuleBase sessionModuleBase = actionsState.current;
                EmptySessionModule emptyActions = EmptySessionModule.INSTANCE;
                // Current is empty: the mapped outputs are returned only when leaving a non-empty
                // module; empty to empty falls through to the empty stream.
                if (Intrinsics.areEqual(sessionModuleBase, emptyActions)) {
                    if (!Intrinsics.areEqual(actionsState.previous, emptyActions)) {
                        ProcessorOutputs processorOutputs = (ProcessorOutputs) this.payload;
                        return processorOutputs.outputs.x0(new CameraFeatureMapper(processorOutputs, 1));
                    }
                } else if (sessionModuleBase instanceof BaseValueProvider) {
                    // Entering Idle4 from a module that is not a BaseValueProvider first sends
                    // NullLensSession to the frame source.
                    if (!(actionsState.previous instanceof BaseValueProvider) && actionsState.current instanceof Idle4) {
                        ((ProcessorOutputs) this.payload).frameSource.accept(NullLensSession.INSTANCE);
                    }
                    ProcessorOutputs processorOutputs2 = (ProcessorOutputs) this.payload;
                    BaseValueProvider baseValueProvider = (BaseValueProvider) sessionModuleBase;
                    SessionModuleBase sessionModuleBase2 = actionsState.previous;
                    // z is true under that same condition and is passed to the idle branch's
                    // dispatcher.
                    boolean z = true;
                    if (sessionModuleBase2 instanceof BaseValueProvider || !(actionsState.current instanceof Idle4)) {
                        z = false;
                    }
                    Objects.requireNonNull(processorOutputs2);
                    // For a lens tag, the previous lens id is passed only when the previous module
                    // was also a lens tag, otherwise null. f0 gets one value holding the current
                    // lens id and tag.
                    if (baseValueProvider instanceof LensTag2) {
                        LensId previousLensId = sessionModuleBase2 instanceof LensTag2 ? ((LensTag2) sessionModuleBase2).lensId : null;
                        Observable selections = processorOutputs2.outputs.x0(new app.camera.zoom.CaseDispatcher(processorOutputs2, baseValueProvider, previousLensId));
                        LensTag2 lensTag2 = (LensTag2) baseValueProvider;
                        return selections.f0(new ScalarSingle<>(new LensTagKey(lensTag2.lensId, lensTag2.tag)));
                    }
                    // Idle follows the same pattern with an IdleResult of the tag, followed by c0.
                    if (baseValueProvider instanceof Idle4) {
                        Observable views = processorOutputs2.outputs.x0(new view.ViewDispatcher(processorOutputs2, baseValueProvider, z));
                        return views.f0(new ScalarSingle<>(new IdleResult(((Idle4) baseValueProvider).tag))).c0();
                    }
                    // Any BaseValueProvider other than the three handled types throws here.
                    if (!(baseValueProvider instanceof WithFirstLens)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A first-lens module yields one FirstLens value and does not use the outputs
                    // stream.
                    return new ScalarSingle<>(new FirstLens(((WithFirstLens) baseValueProvider).tag));
                }
                // Reached when both modules are empty, or when current is neither empty nor a
                // BaseValueProvider.
                return EmptyObservable3.EMPTY;
            // Installs a hints listener built from the stored event holder.
            case 29:
                LSCoreManagerWrapper lSCoreManagerWrapper12 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper12, "$this$postAndAddToDispose");
                MultiTypeProcessor multiTypeProcessor2 = new MultiTypeProcessor<>((LazyEventHolder) this.payload);
                Intrinsics.checkNotNullParameter("DefaultHintProcessor", "tag");
                lSCoreManagerWrapper12.setHintsListener(multiTypeProcessor2);
                return UnitValue.INSTANCE;
        }
        // The other kinds were moved with their lines to LensTaskFunctionCases.java, so no other kind is built.
        throw new IllegalStateException("LensTaskFunction kind " + i);
    }
}
