/*
 * Reports network status in two ways. getLogs turns connectivity-change broadcasts into a stream:
 * the broadcast source is subscribed and disposed on a shared scheduler, results are delivered on
 * the scheduler given to the constructor, and each intent is filtered and then mapped through this
 * provider into a status. getCurrentLog asks the connectivity manager for the active network at
 * the moment of the call and wraps the answer.
 */
package app.lens2;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

/**
 * Provides an {@link Observable} of network statuses driven by connectivity broadcasts and a {@link FeatureFlags}
 * which represents the current network state.
 */
public final class NetworkStatusProvider implements LensLogProvider {

  public static final CameraFactory SHARED_LIMITER = new CameraFactory(10);

  public final Context context;
  public final StartValueHolder connectivityRepo;
  public final ConnectivityManager connectivityManager;
  public final Scheduler observeScheduler;

  public NetworkStatusProvider(Context context,
                        StartValueHolder connectivityRepo,
                        ConnectivityManager connectivityManager,
                        Scheduler observeOnScheduler) {
    this.context = context;
    this.connectivityRepo = connectivityRepo;
    this.connectivityManager = connectivityManager;
    this.observeScheduler = observeOnScheduler;
  }

  @Override
  public Observable<com.google.common.base.Optional<FeatureFlags>> getLogs() {
    // The cast throws ClassCastException unless the repository is a DefaultStartValue, and
    // requireNonNull rejects null; the result itself is unused.
    Objects.requireNonNull((DefaultStartValue) connectivityRepo);
    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    UriDataRouter broadcasts = new UriDataRouter<>(context, filter, BroadcastMappers.RECEIVED_INTENT);
    Observable observable = new SourceObservable2<>(broadcasts);
    // Subscribing and disposing both run on this shared scheduler, while everything after
    // observeOn runs on observeScheduler.
    Scheduler scheduler = ProviderHolder.thirdProvider;
    return observable
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(observeScheduler)
            .filter(NetworkStatusInitializer.INSTANCE)
            .map(new FlowLambda(this))
            .map(FunctionalMapper.CONTEXT_NETWORK_INFO)
            .map(MultiFunction3.sessionStateMapper);
  }

  @Override
  public FeatureFlags getCurrentLog() {
    com.belrorix.camerakit.internal.l2_2.a("DefaultNetworkStatusFactory:getActiveNetwork");
    com.belrorix.camerakit.internal.l2_2.a("DefaultNetworkStatusFactory:getActiveNetwork");
    ConnectivityManager connectivityManager = this.connectivityManager;
    // A missing connectivity manager gives a status built from null network info instead of an
    // exception.
    NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    return new NetworkInfoBasedNetworkStatus(activeNetworkInfo);
  }
}
