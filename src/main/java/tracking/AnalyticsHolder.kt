package tracking

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The shared FirebaseAnalytics instance, created on first use under [lock].
 */
object AnalyticsHolder {
    @Volatile
    var instance: FirebaseAnalytics? = null

    val lock = Any()
}
