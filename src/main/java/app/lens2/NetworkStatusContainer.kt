package app.lens2

import android.content.Context
import android.net.ConnectivityManager
import com.belrorix.camerakit.internal.n9_2

/**
 * DependencyContainer's activity launcher slot (its provider field and companion function), moved
 * out with its lines: it waits on n9_2, which does not build yet. It goes back into
 * DependencyContainer when that builds (see NetworkStatusSwitchingProvider). The network status
 * monitor, status source and network observer slots went back.
 */
class NetworkStatusContainer {
    @JvmField
    @Volatile
    var activityLauncherProvider: javax.inject.Provider<n9_2>? = null

    companion object {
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
