/*
 * Dependency container for the lens feature that lazily builds its schedulers, inset transformer,
 * lens repository and request processor, each only once. Each cache field starts as a LazyLock
 * placeholder. A getter reads the field, locks the placeholder, reads it again, builds the object
 * and stores it in place of the placeholder, so later calls skip locking. getLensCore calls
 * getSchedulers and getLensRepository, so both are built on its first call. observeResults maps
 * the debug-mode stream, and getController subscribes to it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.LensDebugMode;

public final class LensComponent implements ResultSource {

  public final ParentComponent coreHolder;
  public final Observable<ServiceProvider2> lensSource;
  public final Observable<Double> fpsSource;
  public final app.lens2.LensRepository repositoryInput;
  public final LensToStreamMapper contentInfoProvider;
  public final Observable<ViewInsets> sourceFactory;
  public final DurationConverter clock;
  public final Boolean debugFlag;
  public final Observable<LensDebugMode> debugModeSource;
  /**
   * Each of these holds either its LazyLock placeholder or the built object; volatile makes the
   * swapped-in object visible to other threads without taking the lock.
   */
  public volatile Object transformerCache = new LazyLock();
  public volatile Object schedulersCache = new LazyLock();
  public volatile Object lensCoreFactoryCache = new LazyLock();
  public volatile Object lensRepositoryCache = new LazyLock();
  public volatile Object lensCoreCache = new LazyLock();

  public LensComponent(
    ParentComponent coreHolder,
    Observable<Double> fpsSource,
    app.lens2.LensRepository repositoryInput,
    LensToStreamMapper contentInfoProvider,
    Observable<ServiceProvider2> lensSource,
    Observable<ViewInsets> sourceFactory,
    DurationConverter clock,
    Boolean debugFlag,
    Observable<LensDebugMode> debugModeSource) {
    super();
    this.lensSource = lensSource;
    this.sourceFactory = sourceFactory;
    this.debugFlag = debugFlag;
    this.coreHolder = coreHolder;
    this.fpsSource = fpsSource;
    this.repositoryInput = repositoryInput;
    this.debugModeSource = debugModeSource;
    this.contentInfoProvider = contentInfoProvider;
    this.clock = clock;
  }

  @Override
  public Observable observeResults() {
    // Each debug-mode value is mapped through a FlowLambda that holds this component.
    return debugModeSource
      .map(new FlowLambda(this));
  }

  @Override
  public Disposable getController() {
    // Each call subscribes anew; disposing the returned Disposable ends that one subscription.
    return observeResults().subscribe();
  }

  public final SchedulerProvider2 getSchedulers() {
    Object localRef = schedulersCache;
    if (localRef instanceof LazyLock) {
      // Locks the placeholder rather than this, then re-reads the field, because another thread
      // may have finished the build while this one waited.
      synchronized (localRef) {
        Object oldCacheRef = schedulersCache;
        if (oldCacheRef instanceof LazyLock) {
          // coreHolder is cast to CameraComponent here and in getLensCore, so any other
          // ParentComponent fails with ClassCastException.
          Listener4 schedulerProvider = ((CameraComponent) coreHolder).getSchedulerProvider();
          NamedProject parentTag = ((CameraComponent) coreHolder).getAttributedFeature();
          Intrinsics.checkNotNullParameter(schedulerProvider, "schedulersProvider");
          Intrinsics.checkNotNullParameter(parentTag, "attributedFeature");
          oldCacheRef = ((DefaultSchedulersProvider) schedulerProvider)
            .createSubscription(parentTag.newTagged("DebugComponent"));
          LazyLock.reentrantCheck(schedulersCache, oldCacheRef);
          // Once the placeholder is replaced, the instanceof test above fails on every later call,
          // and the lock is skipped.
          schedulersCache = oldCacheRef;
        }
        localRef = oldCacheRef;
      }
    }
    return (SchedulerProvider2) localRef;
  }


  public final CarouselTransformer<ViewInsetsState, ViewInsetsState>
  getTransformer() {
    Object localRef = transformerCache;
    if (localRef instanceof LazyLock) {
      synchronized (localRef) {
        Object oldCacheRef = transformerCache;
        if (oldCacheRef instanceof LazyLock) {
          // Merges the inset stream with the debug flag; it is built once and reused afterwards.
          oldCacheRef = ViewInsetsMerger.combineInsets(sourceFactory, debugFlag);
          LazyLock.reentrantCheck(transformerCache, oldCacheRef);
          transformerCache = oldCacheRef;
        }
        localRef = oldCacheRef;
      }
    }
    return (CarouselTransformer) localRef;
  }

  public LensRequestApi getLensCore() {
    Object localRef = lensCoreCache;
    if (localRef instanceof LazyLock) {
      synchronized (localRef) {
        Object oldCacheRef = lensCoreCache;
        if (oldCacheRef instanceof LazyLock) {
          Observable<LensCore> lensCoreSource = ((CameraComponent) coreHolder).getLensCoreSource();
          Observable<Double> averageFps = fpsSource;
          // Both of these getters are lazy too, so the first getLensCore call also builds the
          // schedulers and the repository if they are not built yet.
          SchedulerProvider2 schedulers = getSchedulers();
          LensRepository lensRepository = getLensRepository();
          LensToStreamMapper contentInfo = contentInfoProvider;
          DurationConverter clockSource = clock;
          Intrinsics.checkNotNullParameter(lensCoreSource, "lensCore");
          Intrinsics.checkNotNullParameter(averageFps, "cameraAverageFps");
          Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
          Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
          Intrinsics.checkNotNullParameter(contentInfo, "lensContentInfoProvider");
          Intrinsics.checkNotNullParameter(clockSource, "clock");
          oldCacheRef = new LensRequestProcessor(lensCoreSource, averageFps, schedulers, lensRepository, contentInfo, clockSource, 200);
          LazyLock.reentrantCheck(lensCoreCache, oldCacheRef);
          lensCoreCache = oldCacheRef;
        }
        localRef = oldCacheRef;
      }
    }
    return (LensRequestApi) localRef;
  }

  public final LensRepository getLensRepository() {
    Object localRef = lensRepositoryCache;
    if (localRef instanceof LazyLock) {
      synchronized (localRef) {
        Object oldCacheRef = lensRepositoryCache;
        if (oldCacheRef instanceof LazyLock) {
          LensRepository repository = repositoryInput;
          Observable<LensDebugMode> debugModes = debugModeSource;
          Intrinsics.checkNotNullParameter(repository, "lensRepository");
          Intrinsics.checkNotNullParameter(debugModes, "debugModeObservable");
          // The given repository is wrapped together with the debug-mode stream instead of being
          // returned as given.
          MappedSource mappedSource = new MappedSource(repository, debugModes, 1);
          LazyLock.reentrantCheck(lensRepositoryCache, mappedSource);
          lensRepositoryCache = mappedSource;
          oldCacheRef = mappedSource;
        }
        localRef = oldCacheRef;
      }
    }
    return (LensRepository) localRef;
  }
}
