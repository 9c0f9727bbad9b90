/*
 * Supplies carousel components built from the bridge's dependencies, creating each one at most
 * once per provider. Each cache field starts as a LazyLock placeholder and is then replaced by the
 * built object. Building the pipeline reads the schedulers through getSchedulers, so if the
 * pipeline is requested first, the schedulers are built inside that call. provideUseCase builds an
 * AssetEventSource without using the bridge.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

// Each dependency is created once on first use, guarded by a double-checked lock on its placeholder.
public final class LensComponentProvider2 extends ViewModelSource2 {
   /**
    * Holds a LazyLock until the first getSchedulers call, then the built SchedulerProvider2. The
    * field is volatile so the unlocked fast path sees the published value.
    */
   @NotNull
   public volatile Object schedulersCache = new LazyLock();
   @NotNull
   public volatile Object pipelineCache = new LazyLock();
   @NotNull
   public volatile Object sessionCache = new LazyLock();
   @NotNull
   public volatile Object stateCache = new LazyLock();
   public final Observable<RenderResultStream> stateSignal;
   @NotNull
   public final CarouselDependencies bridge;
   @NotNull
   public final Observable<Boolean> hideSignal;

   public LensComponentProvider2(@NotNull CarouselDependencies bridge, @NotNull Observable<Boolean> hideSignal, @NotNull Observable<RenderResultStream> stateSignal) {
      this.stateSignal = stateSignal;
      this.bridge = bridge;
      this.hideSignal = hideSignal;
   }

   @NotNull
   @Override
   public FrameProcessor provideUseCase() {
      // Once the field holds the built object, no lock is taken. The lock is the placeholder
      // object itself, and the field is reread inside it so that two racing threads build only one
      // instance.
      Object cached = this.stateCache;
      if (cached instanceof LazyLock) {
         synchronized(cached) {
            Object current = this.stateCache;
            if (current instanceof LazyLock) {
               current = new AssetEventSource();
               LazyLock.reentrantCheck(this.stateCache, current);
               this.stateCache = current;
            }

            cached = current;
         }
      }

      return (FrameProcessor)cached;
   }

   public final CarouselTransformer<BaseUnit, BaseUnit> getPipeline() {
      Object cached = this.pipelineCache;
      if (cached instanceof LazyLock) {
         synchronized(cached) {
            Object current = this.pipelineCache;
            if (current instanceof LazyLock) {
               // The pipeline is built from the bridge's state stream, the shared schedulers and
               // the hide signal. The getSchedulers call may take the schedulers lock while the
               // pipeline lock is held; no method here takes them in the reverse order.
               Observable<LensBaseState> cameraLifecycle = this.bridge.stateObservable();
               SchedulerProvider2 schedulers = this.getSchedulers();
               Observable<Boolean> hideSignal = this.hideSignal;
               Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
               Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
               Intrinsics.checkNotNullParameter(hideSignal, "hideSignal");
               GatedComposer composer = new GatedComposer(hideSignal, cameraLifecycle, schedulers, 10);
               LazyLock.reentrantCheck(this.pipelineCache, composer);
               this.pipelineCache = composer;
               current = composer;
            }

            cached = current;
         }
      }

      return (CarouselTransformer)cached;
   }

   public final SchedulerProvider2 getSchedulers() {
      Object cached = this.schedulersCache;
      if (cached instanceof LazyLock) {
         synchronized(cached) {
            Object current = this.schedulersCache;
            if (current instanceof LazyLock) {
               Listener4 schedulersProvider = this.bridge.listener();
               NamedProject attributedFeature = this.bridge.configuration();
               Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
               Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
               // The schedulers are tagged with a feature path derived from the configuration
               // under the name CloseButtonComponent. The cast requires the bridge's listener to
               // be a LazyFeatureHolder.
               FeaturePath featurePath = attributedFeature.newTagged("CloseButtonComponent");
               current = ((LazyFeatureHolder)schedulersProvider).createSubscription(featurePath);
               LazyLock.reentrantCheck(this.schedulersCache, current);
               this.schedulersCache = current;
            }

            cached = current;
         }
      }

      return (SchedulerProvider2)cached;
   }
}
