/*
 * Builds one part of a lens component on demand from a DefaultLensesComponent, chosen by kind.
 * Kind 0 gives a persistence wrapper, kind 2 the full lenses processor, and any other value a lens
 * repository. Each of these first checks whether the owner's disposables are already disposed and,
 * if so, returns a default placeholder instead. Otherwise it makes a child CompositeDisposable,
 * registers it with the owner's container, and hands it to the part it builds. Kind 1 stops the
 * motion sensor, and the processor branch passes a kind-1 instance into the processor it creates.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.StateStreamsKt;
import app.defaults.EmptyComponent;
import processors.ScreenRegionProcessor;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Arrays;

public final class LensComponentFactory3 extends RenderableLambda<Object> implements ValueSupplier4<Object> {
    /**
     * Read on every getValue2 call and never changed, so one instance always builds the same part.
     */
    public final int kind;
    public final DefaultLensesComponent component;

    public LensComponentFactory3(DefaultLensesComponent defaultLensesComponent, int i) {
        super(0);
        this.kind = i;
        this.component = defaultLensesComponent;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0: {
                // Once the owner is disposed, returns the empty component rather than registering
                // new resources on a disposed container.
                if (this.component.getDisposables().disposed) {
                    return EmptyComponent.INSTANCE;
                }
                PersistenceRepository persistenceRepository = this.component.getPersistenceRepository();
                CompositeDisposable disposables = this.component.getDisposables();
                // Starts with no members and is added to the owner's disposables, so whatever the
                // wrapper puts into it sits under the component's lifetime.
                CompositeDisposable cells = new CompositeDisposable((Disposable[]) Arrays.copyOf(new Disposable[0], 0));
                disposables.add(cells);
                return new MultiModeWrapper(persistenceRepository, cells);
            }
            case 1:
                // Returns a unit value so this branch can serve as a callback.
                this.component.getMotionSensor().stop();
                return UnitValue.INSTANCE;
            case 2: {
                if (this.component.getDisposables().disposed) {
                    return LensesComponent.Processor.DefaultProcessor.INSTANCE;
                }
                CompositeDisposable disposables = this.component.getDisposables();
                // Slots hold the lens core relay, the image processor provider subscription, the
                // combined processor states subscription and the camera controller.
                Disposable[] delegateList = new Disposable[4];
                Observable lensCoreObservable = this.component.getLensCoreObservable();
                // Relays each lens core emission into the component's subject, and the observer
                // itself is kept as the disposable for slot 0.
                RelayObserver coreObserver = new RelayObserver<>(this.component.getLensCoreSubject());
                lensCoreObservable.subscribe(coreObserver);
                delegateList[0] = coreObserver;
                delegateList[1] = this.component.getImageProcessorProvider().subscribe();
                DefaultLensesComponent owner = this.component;
                // Each processor provider is created once, guarded by its placeholder.
                Object userProcessor = owner.persistenceCache;
                // The cache holds a LazyLock until first use. The field is checked again under
                // that lock so two threads cannot both build the processor. The DeferredValue is
                // passed to reentrantCheck before it replaces the placeholder.
                if (userProcessor instanceof LazyLock) {
                    synchronized (userProcessor) {
                        Object current = owner.persistenceCache;
                        if (current instanceof LazyLock) {
                            UserProcessor processor = owner.getUserProcessor();
                            Intrinsics.checkNotNullParameter(processor, "defaultLensUserProcessor");
                            DeferredValue value = new DeferredValue(processor);
                            LazyLock.reentrantCheck(owner.persistenceCache, value);
                            owner.persistenceCache = value;
                            current = value;
                        }
                        userProcessor = current;
                    }
                }
                // If the cache already held a built value, the lock was skipped and that value is
                // cast directly.
                ValueSupplier3 userSupplier = (ValueSupplier3) userProcessor;
                Object locationProcessor = owner.lensesLoaderCache;
                // Same once-only initialization as above, for the location processor.
                if (locationProcessor instanceof LazyLock) {
                    synchronized (locationProcessor) {
                        Object current = owner.lensesLoaderCache;
                        if (current instanceof LazyLock) {
                            LocationProcessor processor = owner.getLocationProcessor();
                            Intrinsics.checkNotNullParameter(processor, "defaultLensLocationProcessor");
                            DeferredValue value = new DeferredValue(processor);
                            LazyLock.reentrantCheck(owner.lensesLoaderCache, value);
                            owner.lensesLoaderCache = value;
                            current = value;
                        }
                        locationProcessor = current;
                    }
                }
                ValueSupplier3 locationSupplier = (ValueSupplier3) locationProcessor;
                Object screenRegionProcessor = owner.screenRegionCache;
                // Same once-only initialization, for the screen region processor.
                if (screenRegionProcessor instanceof LazyLock) {
                    synchronized (screenRegionProcessor) {
                        Object current = owner.screenRegionCache;
                        if (current instanceof LazyLock) {
                            ScreenRegionProcessor processor = owner.getSafeRenderAreaProcessor();
                            Intrinsics.checkNotNullParameter(processor, "defaultLensScreenRegionProcessor");
                            DeferredValue value = new DeferredValue(processor);
                            LazyLock.reentrantCheck(owner.screenRegionCache, value);
                            owner.screenRegionCache = value;
                            current = value;
                        }
                        screenRegionProcessor = current;
                    }
                }
                ValueSupplier3 screenRegionSupplier = (ValueSupplier3) screenRegionProcessor;
                Object mediaProcessor = owner.lensesTrackingCache;
                // Same once-only initialization, for the media processor.
                if (mediaProcessor instanceof LazyLock) {
                    synchronized (mediaProcessor) {
                        Object current = owner.lensesTrackingCache;
                        if (current instanceof LazyLock) {
                            MediaProcessor processor = owner.getLensMediaProcessor();
                            Intrinsics.checkNotNullParameter(processor, "defaultLensMediaProcessor");
                            DeferredValue value = new DeferredValue(processor);
                            LazyLock.reentrantCheck(owner.lensesTrackingCache, value);
                            owner.lensesTrackingCache = value;
                            current = value;
                        }
                        mediaProcessor = current;
                    }
                }
                // Passes sixteen suppliers to combineStates and subscribes: the four built above,
                // the events and business ones, and ten more in the array. The resulting
                // subscription fills slot 2.
                delegateList[2] = StateStreamsKt.combineStates(ImmutableSets.of(userSupplier, locationSupplier, screenRegionSupplier, (ValueSupplier3) mediaProcessor,
                        owner.getLensEventsProcessor(), owner.getBusinessEvents(),
                        new ValueSupplier3[]{owner.getLensLoadingLatencyReporter(), owner.getCameraLatency(), owner.getRestartTrackingOnTap(), owner.getProcessorConfiguration(),
                                owner.getCarouselProcessor(), owner.getLaunchParamsSource(), owner.getTrackingProcessor(), owner.getResourceResolverProcessor(),
                                owner.getMainLensProcessor(), owner.getTimeoutTracker()})).subscribe();

                delegateList[3] = this.component.getCameraComponent().getController();
                // Groups all four slots into one child container. That container is registered
                // with the owner and also handed to the processor below.
                CompositeDisposable cells = new CompositeDisposable((Disposable[]) Arrays.copyOf(delegateList, 4));
                disposables.add(cells);
                DefaultLensesComponent lensesComponent = this.component;
                // The trailing kind-1 factory gives the processor a way to stop the motion sensor.
                return new LensesProcessorImpl(this.component.getImageProcessorProvider(), this.component.getInputProcessorProvider(), this.component.getUserProcessorProvider(), this.component.getLocationProcessorProvider(), this.component.getScreenRegionProvider(), this.component.getLensMediaProcessorProvider(), this.component.getLensRepositories(), this.component.getMainLensRepository(), this.component.getLensCoreObservable(), ((CameraComponent) this.component.getCameraComponent()).getCameraUseCase(), this.component.getLensesLaunchParams(), cells, new LensTaskFunction(lensesComponent), new LensComponentFactory3(lensesComponent, 1));
            }
            default: {
                // Same disposed check as the other branches, returning the default repository.
                if (this.component.getDisposables().disposed) {
                    return LensesComponent.Repository.DefaultRepository.INSTANCE;
                }
                Mapper<String, LensRepository> lensRepositories = this.component.getLensRepositories();
                CompositeDisposable disposables = this.component.getDisposables();
                CompositeDisposable cells = new CompositeDisposable((Disposable[]) Arrays.copyOf(new Disposable[0], 0));
                disposables.add(cells);
                return new LensRepositoryImpl(lensRepositories, cells);
            }
        }
    }
}
