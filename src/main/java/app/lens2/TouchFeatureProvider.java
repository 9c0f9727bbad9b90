/*
 * Lazily builds and caches the touch pipeline for one component, together with its parts.
 * observeResults creates a ServiceFlow from the view provider, the touch use case, a transformer
 * made from windowRect and the qualified schedulers. It calls getTouchUseCase and
 * getQualifiedSchedulers, which fill their own caches first. Each of the three caches starts as
 * its own LazyLock and is replaced once under that lock. getController goes through
 * observeResults.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import common.ReactiveUtilsKt;

import java.util.Objects;

import app.lens2.Observable;
import app.lens2.Disposable;

/**
 * 懒加载并缓存TouchComponent所需的各个对象
 */
public final class TouchFeatureProvider implements ResultSource {

  /**
   * 在组合touchUseCase过程中需要用到的输入
   */
  public final Observable<Boolean> ignoreTouchesWhen;
  public final Observable<Boolean> consumeTouchesWhen;

  /**
   * 在组合ServiceFlow过程中会用到
   */
  public final Observable<ViewInsets> windowRect;
  public final Observable<ConsumerOfEvents> viewProvider;

  public final ContentMarker componentProvider;

  /**
   * 懒加载缓存,尚未初始化时为LazyLock
   */
  public volatile Object touchUseCaseCache = new LazyLock();
  public volatile Object schedulersCache = new LazyLock();
  public volatile Object touchFeatureCache = new LazyLock();


  public TouchFeatureProvider(ContentMarker componentProvider,
      Observable<ConsumerOfEvents> viewProvider,
      Observable<ViewInsets> windowRect,
      Observable<Boolean> ignoreTouchesWhen,
      Observable<Boolean> consumeTouchesWhen) {
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
    this.ignoreTouchesWhen = ignoreTouchesWhen;
    this.consumeTouchesWhen = consumeTouchesWhen;
    this.windowRect = windowRect;
  }

  /**
   * Creates the schedulers from the component's scheduler provider, using a feature path that tags
   * the attributed feature with TouchComponent; later calls return the cached object.
   */
  public final SchedulerProvider2 getQualifiedSchedulers(){
    Object obj = schedulersCache;
    SchedulerProvider2 subscription;
    if (obj instanceof LazyLock) {
      // The lock is the cache's own LazyLock, so the three caches never block one another's first
      // build.
      synchronized(obj) {
        Object object1 = schedulersCache;
        // Checked again inside the lock because another thread may have built the object while
        // this one waited; without it two subscriptions could be created.
        if (object1 instanceof LazyLock) {
          SchedulersProvider schedulersProvider = ((FeatureDependencies) componentProvider).getSchedulerProvider();
          NamedProject attributedFeature = ((FeatureDependencies) componentProvider).getAttributedFeature();
          Intrinsics.checkNotNullParameter(schedulersProvider,"schedulersProvider");
          Intrinsics.checkNotNullParameter(attributedFeature,"attributedFeature");
          FeaturePath featurePath = attributedFeature.newTagged("TouchComponent");
          object1 = ((LazyFeatureHolder) schedulersProvider).createSubscription(featurePath);
          LazyLock.reentrantCheck(this.schedulersCache, object1);
          this.schedulersCache = object1;
        }
        obj = object1;
      }
    }
    subscription = (SchedulerProvider2) obj;
    return subscription;
  }
  /*用于产生当前component中的touchUseCase */
  public final PairMapper getTouchUseCase(){
    Object obj = touchUseCaseCache;
    PairMapper useCase;
    if (obj instanceof LazyLock) {
      synchronized(obj) {
        Object object = touchUseCaseCache;
        if (object instanceof LazyLock) {
          // 首先从componentProvider中获取LensCoreSource
          Observable<LensCore2> lensCore = ((FeatureDependencies) componentProvider).getLensCoreSource();
          Observable<Boolean> ignoreTouchesWhen = this.ignoreTouchesWhen;
          Observable<Boolean> consumeTouchesWhen = this.consumeTouchesWhen;
          Intrinsics.checkNotNullParameter(lensCore, "lensCore");
          Intrinsics.checkNotNullParameter(ignoreTouchesWhen, "ignoreTouchesWhen");
          Intrinsics.checkNotNullParameter(consumeTouchesWhen, "consumeTouchesWhen");
          object = new Bundle2(lensCore, ignoreTouchesWhen, consumeTouchesWhen);
          LazyLock.reentrantCheck(this.touchUseCaseCache, object);
          this.touchUseCaseCache = object;
        }
        obj = object;
      }
    }
    useCase = (PairMapper) obj;
    return useCase;
  }

  @Override
  public Observable observeResults(){
    Object obj = touchFeatureCache;
    if (obj instanceof LazyLock) {
      synchronized(obj) {
        Object object = touchFeatureCache;
        if (object instanceof LazyLock) {
          Observable<ConsumerOfEvents> viewProvider = this.viewProvider;
          // Both helper methods take their own cache locks while this feature lock is held.
          // Neither takes the feature lock, so locks are only taken in this one order.
          PairMapper touchUseCase = getTouchUseCase();
          Observable<ViewInsets> windowRect = this.windowRect;
          SchedulerProvider2 qualifiedSchedulers = getQualifiedSchedulers();
          Intrinsics.checkNotNullParameter(viewProvider, "viewViewProvider");
          Intrinsics.checkNotNullParameter(touchUseCase, "touchUseCase");
          Intrinsics.checkNotNullParameter(windowRect, "windowRect");
          Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
          object = new ServiceFlow(viewProvider, touchUseCase,
              ObservableTransformers.toObservableTransformer(windowRect),
              qualifiedSchedulers);
          LazyLock.reentrantCheck(this.touchFeatureCache, object);
          this.touchFeatureCache = object;
        }
        obj = object;
      }
    }
    ServiceFlow feature = (ServiceFlow) (ExtendedContract) obj;
    // Guards the cast result before it is passed to fromSingleValue.
    Objects.requireNonNull(feature);
    // Every call passes the same cached ServiceFlow to fromSingleValue.
    return ReactiveUtilsKt.fromSingleValue(feature);
  }

  @Override
  public Disposable getController(){
    // Goes through observeResults, so the ServiceFlow is built at most once, whichever method runs
    // first.
    return observeResults().y0();
  }
}
