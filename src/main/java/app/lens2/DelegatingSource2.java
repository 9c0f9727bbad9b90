/*
 * Log provider that forwards both getLogs and getCurrentLog to a LensLogProvider taken from
 * delegateLazy. The three suppliers are only stored here. The ConnectivityProvider objects, built
 * with this and a kind of 1 or 0, receive this instance and can reach the suppliers through its
 * public fields.
 */
package app.lens2;


import com.google.common.base.Optional;
public final class DelegatingSource2 implements LensLogProvider {
    public final Supplier<CompositeConfigurationProvider> configProvider;
    public final Supplier<NetworkStatusProvider> sessionProvider;
    public final Supplier<NetworkStatusProvider2> settingsProvider;
    public final ValueHolder4 sourceLazy;
    public final ValueHolder4 delegateLazy;

    public DelegatingSource2(Supplier<CompositeConfigurationProvider> configProvider, Supplier<NetworkStatusProvider> sessionProvider, Supplier<NetworkStatusProvider2> settingsProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.sourceLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ConnectivityProvider(this, 1));
        this.delegateLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ConnectivityProvider(this, 0));
    }

    @Override
    public Observable<Optional<FeatureFlags>> getLogs() {
        // The value from delegateLazy is cast to LensLogProvider, so any other type fails with
        // ClassCastException.
        return ((LensLogProvider) this.delegateLazy.getValue()).getLogs();
    }

    @Override
    public FeatureFlags getCurrentLog() {
        return ((LensLogProvider) this.delegateLazy.getValue()).getCurrentLog();
    }
}
