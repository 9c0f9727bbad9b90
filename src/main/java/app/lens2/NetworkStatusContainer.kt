package app.lens2

import android.content.Context
import android.net.ConnectivityManager
import com.belrorix.camerakit.internal.n9_2

/**
 * DependencyContainer's network status monitor, status source, network observer and activity
 * launcher slots (its provider fields and companion functions), moved out with their lines: they wait
 * on NetworkStatusProvider, NetworkStatusProvider2, DelegatingSource2 and n9_2, which do not build
 * yet. They go back into DependencyContainer when those build (see NetworkStatusSwitchingProvider).
 */
class NetworkStatusContainer {
    @JvmField
    @Volatile
    var networkStatusMonitorProvider: javax.inject.Provider<NetworkStatusProvider>? = null
    @JvmField
    @Volatile
    var networkStatusSourceProvider: javax.inject.Provider<NetworkStatusProvider2>? = null
    @JvmField
    @Volatile
    var networkObserverProvider: javax.inject.Provider<DelegatingSource2>? = null
    @JvmField
    @Volatile
    var activityLauncherProvider: javax.inject.Provider<n9_2>? = null

    companion object {
        @JvmStatic
        fun networkStatusMonitor(ex: DependencyContainer): NetworkStatusProvider {
            var monitor: Any = ex.networkStatusMonitorInstance
            if (monitor is LazyLock) {
                synchronized(monitor) {
                    var current: Any = ex.networkStatusMonitorInstance
                    if (current is LazyLock) {
                        val context: Context = (ex.parent as SessionModule).context
                        // This takes the manager's own lock while the monitor's lock is held. The
                        // order is always monitor first, then manager.
                        val manager: ConnectivityManager = ex.connectivityManager()
                        val schedulersProvider = (ex.parent as SessionModule).getSchedulersProvider()
                        val attributedFeature = (ex.parent as SessionModule).attributedFeature
                        // This attribution string selects the io scheduler used by the monitor.
                        val attribution = attributedFeature.attribute("NetworkStatusComponent.Module#defaultNetworkStatusFactory")
                        val ioScheduler = (schedulersProvider as DefaultSchedulersProvider).forFeature(attribution).io()
                        val created = NetworkStatusProvider(context, Defaults2.DEFAULT_IMPL, manager, ioScheduler)
                        LazyLock.reentrantCheck(ex.networkStatusMonitorInstance, created)
                        ex.networkStatusMonitorInstance = created
                        current = created
                    }
                    monitor = current
                }
            }
            return monitor as NetworkStatusProvider
        }

        @JvmStatic
        fun networkStatusSource(ex: DependencyContainer): NetworkStatusProvider2 {
            var source: Any = ex.networkStatusSourceInstance
            if (source is LazyLock) {
                synchronized(source) {
                    var current: Any = ex.networkStatusSourceInstance
                    if (current is LazyLock) {
                        current = AppModule.createConnectivityObserver(
                            ex.connectivityManager(),
                            ex.obtainCallbackRegistryProvider(),
                            (ex.parent as SessionModule).getSchedulersProvider(),
                            (ex.parent as SessionModule).attributedFeature
                        )
                        LazyLock.reentrantCheck(ex.networkStatusSourceInstance, current)
                        ex.networkStatusSourceInstance = current
                    }
                    source = current
                }
            }
            return source as NetworkStatusProvider2
        }

        @JvmStatic
        fun activityLauncher(ex: DependencyContainer): n9_2 {
            var launcher: Any = ex.activityLauncherInstance
            if (launcher is LazyLock) {
                synchronized(launcher) {
                    var current: Any = ex.activityLauncherInstance
                    if (current is LazyLock) {
                        val parent = ex.parent
                        val context: Context = (parent as SessionModule).context
                        // The same parent context is used for both arguments.
                        val activityContext: Context = (parent as SessionModule).context
                        val activityClassProvider = ActivityClassProvider(activityContext)
                        current = n9_2(context, LaunchOptions.DEFAULT, activityClassProvider)
                        LazyLock.reentrantCheck(ex.activityLauncherInstance, current)
                        ex.activityLauncherInstance = current
                    }
                    launcher = current
                }
            }
            return launcher as n9_2
        }

    }
}
