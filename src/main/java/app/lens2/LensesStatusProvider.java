/*
 * Lazily builds and caches, per instance, the scheduler provider and the repository for lens
 * status. Each cache starts as its own LazyLock and is replaced once, under that lock, by the real
 * object. getRepository calls getSchedulers while building, so the repository is wired to the
 * scheduler object this provider caches. Both dependencies are taken from attributedFeature cast
 * to FeatureDependencies.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.Observable;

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
    // Read outside the lock first, so calls after the first return at once. It is read again
    // inside the lock in case another thread filled it in the meantime.
    if ((local = repositoryCache) instanceof LazyLock) {
      synchronized (local) {
        if ((local = repositoryCache) instanceof LazyLock) {
          LensRepository lensRepository = this.lensRepository;
          // This takes the schedulers cache's lock while the repository cache's lock is held.
          // getSchedulers never takes the repository lock, so locks are only taken in this one
          // order.
          SchedulerProvider2 qualifiedSchedulers = getSchedulers();
          Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
          Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
          Object tmp = new RepositoryImpl(lensRepository, qualifiedSchedulers);
          LazyLock.reentrantCheck(repositoryCache, tmp);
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
          Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
          Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
          // The subscription is made for the attributed feature under the name
          // LensesStatusComponent.
          object = ((LazyFeatureHolder) schedulersProvider).subscribeFeature(attributedFeature, "LensesStatusComponent");
          LazyLock.reentrantCheck(this.schedulersCache, object);
          schedulersCache = object;
        }
        obj = object;
      }
    }
    return (SchedulerProvider2) obj;
  }
}
