/*
 * Supplies network status either as a one-off snapshot (getCurrentLog) or as a stream (getLogs).
 * The source is chosen by the platform API level and two flags held in ValueHolder4s. On API 28
 * and up, with callbackEnabled, it uses the callback-based path. Otherwise, with legacyEnabled, it
 * uses LazyNetworkStatus over the active Network. Otherwise it uses NetworkInfoBasedNetworkStatus.
 * Every ConnectivityManager access is null-checked, so a missing manager yields null network data
 * rather than an exception.
 */
package app.lens2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.NetworkEventType;
import com.belrorix.camerakit.internal.l2_2;

public final class NetworkStatusProvider2 implements LensLogProvider {
    public final ConnectivityManager connectivityManager;
    public final DefaultZero rxHelper;
    public final StartValueHolder legacyProvider;
    public final javax.inject.Provider<CompositeConfigurationProvider> settingsStore;
    public final Scheduler observeScheduler;
    public final ValueHolder4 legacyEnabled;
    public final ValueHolder4 callbackEnabled;

    /**
     * The event type is always OnDemand. With no active network, both the network and the
     * capabilities in the signal are null.
     */
    public final FeatureFlags getCallbackNetworkStatus() {
        NetworkEventType eventType = NetworkEventType.OnDemand;
        Network network = this.connectivityManager == null ? null : this.connectivityManager.getActiveNetwork();
        return network == null ? new NetworkMonitor
                (new NetworkChangeSignal(null, null, eventType)) : new NetworkMonitor
                (new NetworkChangeSignal(
                        this.connectivityManager == null ? null : this.connectivityManager.getActiveNetwork(),
                        this.connectivityManager == null ? null : this.connectivityManager.getNetworkCapabilities(network),
                        eventType));
    }

    @Override
    public FeatureFlags getCurrentLog() {
        try {
            l2_2.a("CallbackNetworkStatusFactory:getActiveNetwork");
            FeatureFlags n;
            // Selection order: API below 28, or callbackEnabled false, falls through to the legacy
            // checks. For example, API 27 with callbackEnabled true still ends in the legacy or
            // NetworkInfo branch.
            if (Build.VERSION.SDK_INT < 28 || !((Boolean) this.callbackEnabled.getValue()).booleanValue()) {
                if (((Boolean) this.legacyEnabled.getValue()).booleanValue()) {
                    Network activeNetwork;
                    Network network = this.connectivityManager == null ? null : this.connectivityManager.getActiveNetwork();
                    if (network == null) {
                        activeNetwork = network;
                        // With no active network, the status is given a NullSupplier, so it
                        // carries no per-network details.
                        n = new LazyNetworkStatus(activeNetwork, MediaUtils.createDefault(NullSupplier.INSTANCE));
                    } else {
                        activeNetwork = network;
                        // Network details come from a MultiTask2 built from this provider and the
                        // network, wrapped by MediaUtils.createDefault.
                        n = new LazyNetworkStatus(activeNetwork, MediaUtils.createDefault(new MultiTask2(this, activeNetwork)));
                    }
                } else {
                    n = new NetworkInfoBasedNetworkStatus(this.connectivityManager == null ? null : this.connectivityManager.getActiveNetworkInfo());
                }
            } else {
                n = getCallbackNetworkStatus();
            }
            return n;
        } finally {
        }
    }

    @Override
    public final Observable<com.google.common.base.Optional<FeatureFlags>> getLogs() {
        // Uses the same condition as getCurrentLog's callback branch, so the stream and the
        // snapshot agree on the source. The two chains share the same scheduler calls
        // (ProviderHolder.thirdProvider twice, then observeScheduler) and differ only in source,
        // filter and NetworkStateMapper variant.
        if (Build.VERSION.SDK_INT >= 28 && ((Boolean) this.callbackEnabled.getValue()).booleanValue()) {
            Observable source = new SourceObservable2<>(new NetworkStateObservable(this.connectivityManager));
            Scheduler subscribeScheduler = ProviderHolder.thirdProvider;
            return source.S(subscribeScheduler).a0(subscribeScheduler).H(this.observeScheduler).filter(NetworkStatusCallback.INSTANCE).r0(new NetworkStateMapper(this, 0));
        }
        Observable source = new SourceObservable2<>(new NetworkObservable(this.connectivityManager));
        Scheduler subscribeScheduler = ProviderHolder.thirdProvider;
        return source.S(subscribeScheduler).a0(subscribeScheduler).H(this.observeScheduler).filter(NetworkStatusLogger.INSTANCE).r0(new NetworkStateMapper(this, 1));
    }

    /**
     * The flag holders receive this, so they are built only after every other field has been
     * assigned.
     */
    public NetworkStatusProvider2(ConnectivityManager connectivityManager, StartValueHolder legacyProvider, DefaultZero networkSignalRxHelper, javax.inject.Provider<CompositeConfigurationProvider> awaSettingsStore, Scheduler observeScheduler) {
        this.connectivityManager = connectivityManager;
        this.legacyProvider = legacyProvider;
        this.rxHelper = networkSignalRxHelper;
        this.settingsStore = awaSettingsStore;
        this.observeScheduler = observeScheduler;
        // Variant 1 backs the legacy flag and variant 0 the callback flag; getCurrentLog and
        // getLogs read them through getValue.
        this.legacyEnabled = MediaUtils.createDefault(new FeatureFlagSupplier(this, 1));
        this.callbackEnabled = MediaUtils.createDefault(new FeatureFlagSupplier(this, 0));
    }
}
