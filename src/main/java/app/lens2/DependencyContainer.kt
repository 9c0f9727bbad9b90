/*
 * Builds and caches the network-status dependencies of one session on first use. Each cached
 * instance field starts out holding its own LazyLock placeholder; a reader checks the volatile
 * field, locks that placeholder, checks again, builds the object, runs LazyLock.reentrantCheck and
 * then stores the result. Later reads see the stored object and take no lock. Building some
 * objects asks for others, for example the status monitor needs the connectivity manager, so one
 * creation can take an inner placeholder's lock while it holds an outer one. Context, schedulers
 * and feature attribution all come from the parent SessionModule.
 */
package app.lens2

import android.content.Context
import android.net.ConnectivityManager

class DependencyContainer : ComponentBase {
    @JvmField
    @Volatile
    var networkComponentProvider: javax.inject.Provider<TagInterface>? = null
    @JvmField
    @Volatile
    var callbackRegistryProvider: javax.inject.Provider<CompositeConfigurationProvider>? = null
    @JvmField
    @Volatile
    var cameraCoreProvider: javax.inject.Provider<com.belrorix.camerakit.internal.l0_2>? = null
    @JvmField
    @Volatile
    var pluginSetProvider: javax.inject.Provider<Set<ErrorPredicate>>? = null
    @JvmField
    @Volatile
    var pluginProvider: javax.inject.Provider<ErrorPredicate>? = null
    @JvmField
    @Volatile
    var networkStatusMonitorProvider: javax.inject.Provider<NetworkStatusProvider>? = null
    @JvmField
    @Volatile
    var networkStatusSourceProvider: javax.inject.Provider<NetworkStatusProvider2>? = null
    @JvmField
    @Volatile
    var networkObserverProvider: javax.inject.Provider<DelegatingSource2>? = null
    /**
     * Handed to each ProviderFactory2 so the factory can call back into this container.
     */
    @JvmField
    val self: DependencyContainer = this
    /**
     * Each field has its own placeholder, which is both the "not built yet" marker and the lock
     * for that field, so building one instance never blocks the building of another.
     */
    @JvmField
    @Volatile
    var networkComponentInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var callbackRegistryInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var connectivityManagerInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var networkStatusMonitorInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var networkStatusSourceInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var networkObserverInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var activityLauncherInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var cameraCoreInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var connectivityPluginInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var statusPluginInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var compositePluginInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var pluginSetInstance: Any = LazyLock()
    @JvmField
    @Volatile
    var auxiliaryInstance: Any = LazyLock()
    /**
     * The source of the context, the schedulers provider and the attributed feature that the
     * builders use.
     */
    @JvmField
    val parent: SessionModule

    constructor(parent: SessionModule) : super() {
        this.parent = parent
    }

    /**
     * The lock is taken only while the field still holds its placeholder; once the manager is
     * stored, calls return it without locking.
     */
    fun connectivityManager(): ConnectivityManager {
        var manager: Any = connectivityManagerInstance
        // instances are created once, guarded by their placeholder
        if (manager is LazyLock) {
            synchronized(manager) {
                // This second read under the lock stops two threads that both saw the placeholder
                // from each building a manager.
                var current: Any = connectivityManagerInstance
                if (current is LazyLock) {
                    val context: Context = (parent as SessionModule).context
                    current = context.getSystemService("connectivity") as ConnectivityManager
                    // This check runs before the store, while the field still holds the
                    // placeholder.
                    LazyLock.reentrantCheck(connectivityManagerInstance, current)
                    connectivityManagerInstance = current
                }
                manager = current
            }
        }
        return manager as ConnectivityManager
    }

    override fun schedulers(): Listener4 = parent.getSchedulersProvider()

    /**
     * Each call returns a new factory over self rather than a cached one.
     */
    override fun networkStatusManager(): Supplier<TagInterface> = ProviderFactory2(self, 0)

    override fun retryableErrors(): Supplier<ErrorPredicate> = ProviderFactory2(self, 7)

    /**
     * Unlike the methods beside it, this builds a factory and resolves it at once, on every call.
     */
    override fun networkStatus(): LensLogProvider = ProviderFactory2<LensLogProvider>(self, 3).get()

    fun obtainCallbackRegistryProvider(): javax.inject.Provider<CompositeConfigurationProvider> {
        // No lock is taken here. Concurrent first callers may each build a ProviderFactory2, and
        // the last write stays in the field.
        var provider = callbackRegistryProvider
        if (provider == null) {
            provider = ProviderFactory2(self, 1)
            callbackRegistryProvider = provider
        }
        return provider
    }

    companion object {
        @JvmStatic
        fun networkStatusMonitor(ex: DependencyContainer): NetworkStatusProvider {
            var monitor: Any = ex.networkStatusMonitorInstance
            if (monitor is LazyLock) {
                synchronized(monitor) {
                    var current: Any = ex.networkStatusMonitorInstance
                    if (current is LazyLock) {
                        val context: Context = (ex.parent as SessionModule).context
                        // Runs while this placeholder's lock is held, and may take the
                        // connectivity manager's own lock if that manager is not built yet.
                        val manager: ConnectivityManager = ex.connectivityManager()
                        val schedulersProvider = (ex.parent as SessionModule).getSchedulersProvider()
                        val attributedFeature = (ex.parent as SessionModule).attributedFeature
                        // The attributed feature labels the scheduler request, and the io
                        // scheduler it returns is the one passed to the new NetworkStatusProvider.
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
                        // The observer is built from the cached connectivity manager, the
                        // callback-registry provider and the parent's schedulers and attributed
                        // feature.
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
        fun networkPlugins(ex: DependencyContainer): Set<ErrorPredicate> {
            var connectivityPlugin: Any = ex.connectivityPluginInstance
            if (connectivityPlugin is LazyLock) {
                synchronized(connectivityPlugin) {
                    var current: Any = ex.connectivityPluginInstance
                    if (current is LazyLock) {
                        current = NetworkErrorPredicate()
                        LazyLock.reentrantCheck(ex.connectivityPluginInstance, current)
                        ex.connectivityPluginInstance = current
                    }
                    connectivityPlugin = current
                }
            }
            var statusPlugin: Any = ex.statusPluginInstance
            if (statusPlugin is LazyLock) {
                synchronized(statusPlugin) {
                    var current: Any = ex.statusPluginInstance
                    if (current is LazyLock) {
                        current = KnownErrorFilter()
                        LazyLock.reentrantCheck(ex.statusPluginInstance, current)
                        ex.statusPluginInstance = current
                    }
                    statusPlugin = current
                }
            }
            // Connectivity comes first and status second, in the order given to setOf.
            return setOf(connectivityPlugin as ErrorPredicate, statusPlugin as ErrorPredicate)
        }

        @JvmStatic
        fun compositeNetworkPlugin(ex: DependencyContainer): ErrorPredicate {
            var plugin: Any = ex.compositePluginInstance
            if (plugin is LazyLock) {
                synchronized(plugin) {
                    var current: Any = ex.compositePluginInstance
                    if (current is LazyLock) {
                        // The plugin-set provider is filled here under the composite's lock, but
                        // obtainCallbackRegistryProvider fills its own provider with no lock.
                        var plugins = ex.pluginSetProvider
                        if (plugins == null) {
                            plugins = ProviderFactory2(ex.self, 8)
                            ex.pluginSetProvider = plugins
                        }
                        // The composite gets a supplier of the plugin set, not the set itself.
                        val composite = ChainedExceptionHandler(plugins as Supplier<Set<ErrorPredicate>>)
                        LazyLock.reentrantCheck(ex.compositePluginInstance, composite)
                        ex.compositePluginInstance = composite
                        current = composite
                    }
                    plugin = current
                }
            }
            return plugin as ErrorPredicate
        }
    }
}
