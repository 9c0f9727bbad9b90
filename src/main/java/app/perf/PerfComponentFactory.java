/*
 * Builds a PerfManager on demand from seven providers, one for each constructor argument. Each
 * get() call asks every provider for a value and passes the values in the order PerfManager's
 * constructor takes them. The transport and remote logger providers yield Lazy wrappers, and those
 * wrappers are passed on as they are rather than resolved here.
 */
package app.perf;

import tasks.TransportTask;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import config.ConfigResolver;
import deferred.Lazy;
import session.SessionManager;
import logging.RemoteLogger;
import inject.Provider2;
import state.AppState;

public final class PerfComponentFactory implements Provider2 {
    /**
     * Supplies the ConfigResolver, which is the first PerfManager argument.
     */
    public final Provider2<ConfigResolver> perfManagerProvider;
    public final Provider2<Lazy<TransportTask>> transportProvider;
    public final Provider2<SessionManager> sessionProvider;
    public final Provider2<Lazy<RemoteLogger>> remoteLoggerProvider;
    public final Provider2<RemoteConfigManager> remoteConfigProvider;
    public final Provider2<AppState> appStateProvider;
    public final Provider2<GaugeManager> gaugeManagerProvider;

    public PerfComponentFactory(
            Provider2<ConfigResolver> perfManagerProvider,
            Provider2<Lazy<TransportTask>> transportProvider,
            Provider2<SessionManager> sessionProvider,
            Provider2<Lazy<RemoteLogger>> remoteLoggerProvider,
            Provider2<RemoteConfigManager> remoteConfigProvider,
            Provider2<AppState> appStateProvider,
            Provider2<GaugeManager> gaugeManagerProvider) {
        this.perfManagerProvider = perfManagerProvider;
        this.transportProvider = transportProvider;
        this.sessionProvider = sessionProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appStateProvider = appStateProvider;
        this.gaugeManagerProvider = gaugeManagerProvider;
    }

    @Override
    public Object get() {
        // Every call builds a new PerfManager and calls get() on all seven providers in field
        // order. Whether those providers return shared or new objects depends on them. If any
        // provider throws, no PerfManager is built.
        return new PerfManager(
                perfManagerProvider.get(),
                transportProvider.get(),
                sessionProvider.get(),
                remoteLoggerProvider.get(),
                remoteConfigProvider.get(),
                appStateProvider.get(),
                gaugeManagerProvider.get()
        );
    }
}
