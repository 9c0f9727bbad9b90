package app.lens2;

import app.bridge.StreamBridge;

import java.util.Objects;

import app.lens2.hp2;
import app.lens2.hx2;
import app.lens2.k42;

/**
 * 懒加载并缓存TouchComponent所需的各个对象
 */
public final class TouchFeatureProvider implements ResultSource {

  /**
   * 在组合touchUseCase过程中需要用到的输入
   */
  public final hp2<Boolean> ignoreTouchesWhen;
  public final hp2<Boolean> consumeTouchesWhen;

  /**
   * 在组合ServiceFlow过程中会用到
   */
  public final hp2<ViewInsets> windowRect;
  public final hp2<ConsumerOfEvents> viewProvider;

  public final ContentMarker componentProvider;

  /**
   * 懒加载缓存,尚未初始化时为LazyLock
   */
  public volatile Object touchUseCaseCache = new LazyLock();
  public volatile Object schedulersCache = new LazyLock();
  public volatile Object touchFeatureCache = new LazyLock();


  public TouchFeatureProvider(ContentMarker componentProvider,
      hp2<ConsumerOfEvents> viewProvider,
      hp2<ViewInsets> windowRect,
      hp2<Boolean> ignoreTouchesWhen,
      hp2<Boolean> consumeTouchesWhen) {
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
    this.ignoreTouchesWhen = ignoreTouchesWhen;
    this.consumeTouchesWhen = consumeTouchesWhen;
    this.windowRect = windowRect;
  }

  public final SchedulerProvider2 getQualifiedSchedulers(){
    Object obj = schedulersCache;
    SchedulerProvider2 subscription;
    if (obj instanceof LazyLock) {
      synchronized(obj) {
        Object object1 = schedulersCache;
        if (object1 instanceof LazyLock) {
          SchedulersProvider schedulersProvider = ((FeatureDependencies) componentProvider).getSchedulerProvider();
          NamedProject attributedFeature = ((FeatureDependencies) componentProvider).getAttributedFeature();
          k42.j(schedulersProvider,"schedulersProvider");
          k42.j(attributedFeature,"attributedFeature");
          FeaturePath featurePath = attributedFeature.newTagged("TouchComponent");
          object1 = ((LazyFeatureHolder) schedulersProvider).createSubscription(featurePath);
          AtomicUtils.setIfAbsent(this.schedulersCache, object1);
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
          hp2<LensCore2> lensCore = ((FeatureDependencies) componentProvider).getLensCoreSource();
          hp2<Boolean> ignoreTouchesWhen = this.ignoreTouchesWhen;
          hp2<Boolean> consumeTouchesWhen = this.consumeTouchesWhen;
          k42.j(lensCore, "lensCore");
          k42.j(ignoreTouchesWhen, "ignoreTouchesWhen");
          k42.j(consumeTouchesWhen, "consumeTouchesWhen");
          object = new Bundle2(lensCore, ignoreTouchesWhen, consumeTouchesWhen);
          AtomicUtils.setIfAbsent(this.touchUseCaseCache, object);
          this.touchUseCaseCache = object;
        }
        obj = object;
      }
    }
    useCase = (PairMapper) obj;
    return useCase;
  }

  @Override
  public hp2 observeResults(){
    Object obj = touchFeatureCache;
    if (obj instanceof LazyLock) {
      synchronized(obj) {
        Object object = touchFeatureCache;
        if (object instanceof LazyLock) {
          hp2<ConsumerOfEvents> viewProvider = this.viewProvider;
          PairMapper touchUseCase = getTouchUseCase();
          hp2<ViewInsets> windowRect = this.windowRect;
          SchedulerProvider2 qualifiedSchedulers = getQualifiedSchedulers();
          k42.j(viewProvider, "viewViewProvider");
          k42.j(touchUseCase, "touchUseCase");
          k42.j(windowRect, "windowRect");
          k42.j(qualifiedSchedulers, "qualifiedSchedulers");
          object = new ServiceFlow(viewProvider, touchUseCase,
              ObservableTransformers.toObservableTransformer(windowRect),
              qualifiedSchedulers);
          AtomicUtils.setIfAbsent(this.touchFeatureCache, object);
          this.touchFeatureCache = object;
        }
        obj = object;
      }
    }
    ServiceFlow feature = (ServiceFlow) (ExtendedContract) obj;
    Objects.requireNonNull(feature);
    return StreamBridge.from(feature);
  }

  @Override
  public hx2 getController(){
    return observeResults().y0();
  }
}
