/*
 * Binder that holds a camera component and the views, signals and callbacks passed in, and builds
 * an OutputsHolder3 and a shopping flow on demand. Each lazily built value lives in a volatile
 * slot that starts as its own LazyLock placeholder; the first caller locks on that placeholder,
 * builds the value and overwrites the slot, and later callers read the stored value without
 * locking. The settings and camera dependency getters forward to the component cast as
 * CameraComponent.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class CameraViewBinder extends AbstractLensStream {
    public final Boolean shoppingEnabled;
    public final Observable<View> arDebuggingHolder;
    public final Observable<UnitValue> arHolder;
    public final SharedMarker component;
    /**
     * Starts as a placeholder so the first getSource call builds the holder; the other lazy slots
     * get their placeholders in the constructor.
     */
    public volatile Object controller = new LazyLock();
    public final Observable<ViewGroup> debuggingViewHolder;
    public final ValueConsumer<ScanProducer> eventSink;
    public final Observable<Boolean> flagHolder;
    public final ModelMarker permissionManager;
    public volatile Object previewHolder;
    public volatile Object providerHolder;
    public volatile Object shoppingFlow;
    public final Observable<View> shoppingView;
    public volatile Object stubHolder;
    public final Observable<ViewStub> stubHolder2;
    public volatile Object viewHolder;

    // Created once on first use; the placeholder object serves as the lock
    @Override
    public OutputsHolder getSource() {
        Object l = this.controller;
        if (l instanceof LazyLock) {
            synchronized (l) {
                // Re-read under the lock because another thread may have filled the slot while
                // this one waited.
                l = this.controller;
                Object newVal = null;
                if (l instanceof LazyLock) {
                    // Casting throws ClassCastException if the component is not a CameraComponent.
                    Observable<LensCore2> lensCoreGenerator = ((CameraComponent) this.component).getLensCoreSource();
                    Observable<LensBaseState> lifecycleWatcher = ((CameraComponent) this.component).getLifecycleSignal();
                    Intrinsics.checkNotNullParameter(lensCoreGenerator, "lensCore");
                    Intrinsics.checkNotNullParameter(lifecycleWatcher, "cameraLifecycle");
                    newVal = new OutputsHolder3( lensCoreGenerator, lifecycleWatcher);
                    LazyLock.reentrantCheck(this.controller, newVal);
                    l = newVal;
                    this.controller = l;
                }
            }
        }
        // Reached with the built holder either way, read directly when already built or created in
        // the block above.
        return (OutputsHolder) l;
    }

    public NamedProject getLensSettings() {
        NamedProject feature = ((CameraComponent) this.component).getAttributedFeature();
        return feature;
    }

    public CameraDependency getCameraDependency() {
        return ((CameraComponent) this.component).getCameraDependency();
    }

    public final ValueSupplier3<? extends ResultSource> createShoppingFlow() {
        Object l = this.shoppingFlow;
        if (l instanceof LazyLock) {
            synchronized (l) {
                l = this.shoppingFlow;
                if (l instanceof LazyLock) {
                    Object newVal;
                    Observable<View> observable = this.shoppingView;
                    // Unboxing throws NullPointerException if the flag was passed as null, and the
                    // view is checked for null even when shopping is off.
                    boolean isEnabled = this.shoppingEnabled.booleanValue();
                    Intrinsics.checkNotNullParameter(observable, "view");
                    // When enabled, the builder gets this binder as both component and module and
                    // builds from the locked view; when disabled, the shared empty supplier is
                    // cached instead, so later calls return it too.
                    if (isEnabled) {
                        LockedCtaComponentBuilder lockedCtaComponentBuilder = new LockedCtaComponentBuilder();
                        lockedCtaComponentBuilder.component = this;
                        lockedCtaComponentBuilder.module = this;
                        newVal = lockedCtaComponentBuilder.build(observable);
                    } else {
                        newVal = EmptyValueSupplier.INSTANCE;
                    }
                    LazyLock.reentrantCheck(this.shoppingFlow, newVal);
                    l = newVal;
                    this.shoppingFlow = l;
                }
            }
        }
        return (ValueSupplier3) l;
    }

    public CameraViewBinder(SharedMarker component, Observable<ViewGroup> arDebuggingView, Boolean shoppingEnabled, Observable<View> viewContainer, Observable<ViewStub> stubContainer, Observable<View> lockedViewContainer, Observable<UnitValue> arEnabledSignal, Observable<Boolean> ngsConfigUpdates, ModelMarker permissionManager, ValueConsumer<ScanProducer> eventSink) {
        this.component = component;
        this.eventSink = eventSink;
        this.debuggingViewHolder = arDebuggingView;
        this.shoppingEnabled = shoppingEnabled;
        this.arDebuggingHolder = viewContainer;
        // Each slot gets its own placeholder because the placeholder is also the lock object, so
        // building one value never blocks another.
        this.providerHolder = new LazyLock();
        this.viewHolder = new LazyLock();
        this.previewHolder = new LazyLock();
        this.shoppingFlow = new LazyLock();
        this.stubHolder = new LazyLock();
        this.stubHolder2 = stubContainer;
        this.shoppingView = lockedViewContainer;
        this.arHolder = arEnabledSignal;
        this.flagHolder = ngsConfigUpdates;
        this.permissionManager = permissionManager;
    }
}
