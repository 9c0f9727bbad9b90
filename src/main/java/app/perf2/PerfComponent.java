/*
 * Builds the provider graph for a performance component from one ApplicationModule. Seven
 * dependency providers are created as ProviderFactory instances over that module. They are then
 * passed together into a PerfComponentFactory, whose result is exposed through
 * performanceProvider, wrapped in a ScopedProvider. All fields are public and are set in the
 * constructor.
 */
package app.perf2;

import app.config.ConfigResolver;

import app.di.ApplicationModule;
import app.di.ProviderFactory;
import app.lazy.Lazy;
import app.provider.Provider2;
import app.scope.ScopedProvider;

import app.gauge.GaugeConfig;
import app.lens.tasks.TaskExecutor;
import app.perf.PerfComponentFactory;
import app.perf.PerformanceManager;
import app.session.SessionManager;
import app.transport.TransportFactory;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

public final class PerfComponent {
    public Provider2<ConfigResolver> configResolver;
    public Provider2<Lazy<TaskExecutor>> lazyProvider;
    public Provider2<SessionManager> sessionManager;
    public Provider2<Lazy<GaugeConfig>> lazyGaugeConfig;
    public Provider2<RemoteConfigManager> remoteConfigManager;
    public Provider2<TransportFactory> transportProvider;
    public Provider2<GaugeManager> gaugeManager;
    
    public Provider2<PerformanceManager> performanceProvider;

    public PerfComponent(ApplicationModule applicationModule) {
        // Every provider shares the same module and differs only by its integer selector.
        // ProviderFactory is used as a raw type, so the compiler does not check that a selector
        // matches its field's declared type.
        this.configResolver = new ProviderFactory(applicationModule, 1);
        this.lazyProvider = new ProviderFactory(applicationModule, 4);
        this.sessionManager = new ProviderFactory(applicationModule, 2);
        this.lazyGaugeConfig = new ProviderFactory(applicationModule, 6);
        this.remoteConfigManager = new ProviderFactory(applicationModule, 5);
        this.transportProvider = new ProviderFactory(applicationModule, 0);
        this.gaugeManager = new ProviderFactory(applicationModule, 3);

        // The factory receives the field values at this point, so all seven assignments above must
        // come first; moving this step earlier would pass null providers.
        Provider2 performanceFactory = new PerfComponentFactory(
                this.configResolver, 
                this.lazyProvider, 
                this.sessionManager, 
                this.lazyGaugeConfig, 
                this.remoteConfigManager,
                this.transportProvider,
                this.gaugeManager
            );
        Object sentinel = ScopedProvider.SENTINEL;
        // Wrap the factory unless it is already a ScopedProvider
        this.performanceProvider = !(performanceFactory instanceof ScopedProvider)
                ? new ScopedProvider<>(performanceFactory)
                : performanceFactory;
    }

    public static final class Builder {
        public ApplicationModule appModule;

        public Builder() {
        }
    }
}
