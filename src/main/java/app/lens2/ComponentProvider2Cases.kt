package app.lens2

// Moved out of ComponentProvider2.kt (stays on build/excluded.txt): invoke()'s kinds 0-4, 6, 7 and its else
// branch, with the imports only they use. Each needs classes that are out of the build or found nowhere:
// 0 LensComponentGraph (resourceResolver, resourceResolvers()), CompositeResourceResolver (ResourceResolver
// and it are now written in app.lens2); 1 LensComponent (excluded); 2 FeatureComponent; 3, 4 CameraComponent
// (excluded); 6 ProcessingComponent; 7 ExtensionComponent; else CameraCore, internal.w_2, internal.k_2,
// internal.j6_2, LifecycleHolder (app.lifecycle), SdkStatusReport, TerminalNotification, StatusEvent,
// UpdatedStatusEvent. ComponentGraph (the provider's type argument) is found nowhere; the hub reads it as Any.
// The original class header is kept below as it was; invoke()'s when holds the moved kinds.

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import app.lifecycle.LifecycleHolder
import com.belrorix.camerakit.internal.NetworkType
import com.belrorix.camerakit.internal.k_2
import com.belrorix.camerakit.internal.w_2
import java.util.Objects

/**
 * Kind is chosen by the caller. Kinds 5 and 7 return null when provider is null; every other kind
 * throws NullPointerException instead.
 */
class ComponentProvider2 : ResourceBase, TaskSource {
    val kind: Int
    val provider: javax.inject.Provider<ComponentGraph>?

    constructor(provider: javax.inject.Provider<ComponentGraph>?, kind: Int) : super(0) {
        this.kind = kind
        this.provider = provider
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val graph = provider!!.get() as LensComponentGraph
                var resolver: Any = graph.resourceResolver
                // double-checked creation of the shared resolver
                if (resolver is LazyLock) {
                    synchronized(resolver) {
                        var current: Any = graph.resourceResolver
                        if (current is LazyLock) {
                            val resourceResolvers: Set<ResourceResolver> = graph.resourceResolvers()
                            // Built once from the whole resolver set. Later calls get this same
                            // composite.
                            val created = CompositeResourceResolver(*resourceResolvers.toTypedArray())
                            LazyLock.reentrantCheck(graph.resourceResolver, created)
                            graph.resourceResolver = created
                            current = created
                        }
                        resolver = current
                    }
                }
                resolver as ResourceResolver
            }
            1 -> provider!!.get() as LensComponent
            2 -> provider!!.get() as FeatureComponent
            3 -> provider!!.get() as CameraComponent
            4 -> provider!!.get() as CameraComponent
            6 -> provider!!.get() as ProcessingComponent
            7 -> {
                val w = provider
                if (w != null) w.get() as ExtensionComponent else null
            }
            else -> {
                val core = provider!!.get() as CameraCore as w_2
                core.b()
                // Resumed means the lifecycle state is RESUMED or later.
                val resumed = (core.b.get().w.value as LifecycleHolder).lifecycle.currentState >= Lifecycle.State.RESUMED
                // a status older than ten seconds is refreshed while not resumed
                val stale = if (!resumed) {
                    Objects.requireNonNull(core.d as SystemClockSource)
                    // If the last refresh was at 5000 ms and now is 15001 ms, the status is stale.
                    SystemClock.elapsedRealtime() - core.p > 10000L
                } else {
                    false
                }
                val noPending = synchronized(core) {
                    core.m == null
                }
                var status: SdkStatusReport? = null
                // The cached status is used only when it is fresh and m is set. Otherwise a new
                // status is fetched, published, and p is reset.
                if (!stale && !noPending) {
                    val latest = core.g.u.get()
                    if (latest != null && !k_2.a(latest) && latest !is TerminalNotification) {
                        status = core.g.G0().f()
                    }
                } else {
                    status = core.a.get().b()
                    if (core.q) {
                        // With q set, UpdatedStatusEvent is published only when d rejects the
                        // plain event.
                        if (!core.d(StatusEvent.of(status), core.o)) {
                            core.c(UpdatedStatusEvent(status))
                        }
                    } else {
                        core.c(StatusEvent.of(status))
                    }
                    Objects.requireNonNull(core.d as SystemClockSource)
                    // p moves only on this refresh path, so reads of the cached status do not
                    // extend its age.
                    core.p = SystemClock.elapsedRealtime()
                }
                // With no status, UNRECOGNIZED_VALUE is returned instead of a code.
                if (status != null) status.statusCode() else NetworkType.UNRECOGNIZED_VALUE
            }
        }
    }
}
