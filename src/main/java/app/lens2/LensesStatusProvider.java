package app.lens2;

import app.lens2.Observable;
import app.lens2.k42;

public final class LensesStatusProvider extends ViewModelBase2 {

  public final LensRepository lensRepository;

  public final MarkerInterface attributedFeature;

  public final Observable<FrameSource3> statusProvider;

  public volatile Object schedulersCache = new LazyLock();
  public volatile Object repositoryCache = new LazyLock();
  public volatile Object outputsCache = new LazyLock();


  public LensesStatusProvider(MarkerInterface attributedFeature,
      Observable<FrameSource3> statusProvider,
      LensRepository lensRepository) {
    this.lensRepository = lensRepository;
    this.attributedFeature = attributedFeature;
    this.statusProvider = statusProvider;
  }


  /*
   * 生成Repository
   * */
  @Override
  public ActionHandler getRepository() {
    Object local;
    if ((local = repositoryCache) instanceof LazyLock) {
      synchronized (local) {
        if ((local = repositoryCache) instanceof LazyLock) {
          LensRepository lensRepository = this.lensRepository;
          SchedulerProvider2 qualifiedSchedulers = getSchedulers();
          k42.j(lensRepository, "lensRepository");
          k42.j(qualifiedSchedulers, "qualifiedSchedulers");
          Object tmp = new RepositoryImpl(lensRepository, qualifiedSchedulers);
          AtomicUtils.setIfAbsent(repositoryCache, tmp);
          repositoryCache = tmp;
          local = tmp;
        }
      }
    }

    return (ActionHandler) (local);
  }

  public final SchedulerProvider2 getSchedulers() {
    Object obj = schedulersCache;
    if (obj instanceof LazyLock) {
      synchronized(obj) {
        Object object = schedulersCache;
        if (object instanceof LazyLock) {
          NamedProject attributedFeature = ((FeatureDependencies) this.attributedFeature).getAttributedFeature();
          SchedulersProvider schedulersProvider = ((FeatureDependencies) this.attributedFeature).getSchedulerProvider();
          k42.j(attributedFeature, "attributedFeature");
          k42.j(schedulersProvider, "schedulersProvider");
          object = ((LazyFeatureHolder) schedulersProvider).subscribeFeature(attributedFeature, "LensesStatusComponent");
          AtomicUtils.setIfAbsent(this.schedulersCache, object);
          schedulersCache = object;
        }
        obj = object;
      }
    }
    return (SchedulerProvider2) obj;
  }
}
