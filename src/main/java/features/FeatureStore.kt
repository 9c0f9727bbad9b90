package features

import android.content.Intent

/**
 * The app's feature settings, read when an instance is made. Each is a system property: the drops
 * API's base URL ([BASE_URL], this machine's port 8080 unless set), [HTTP_CACHE_DISABLED] and
 * [USE_MOCK_LIVESTREAM], which the launching intent's extra of that name can also set.
 */
class FeatureStore(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    val baseUrl: String = System.getProperty(BASE_URL, DEFAULT_BASE_URL)

    @JvmField
    val httpCacheDisabled: Boolean = System.getProperty(HTTP_CACHE_DISABLED).toBoolean()

    /** Replaces the server's livestream drop with a built-in one. */
    @JvmField
    val useMockLivestream: Boolean = System.getProperty(USE_MOCK_LIVESTREAM).toBoolean()

    fun processIntentExtras(intent: Intent) {
        if (intent.hasExtra(USE_MOCK_LIVESTREAM)) {
            System.setProperty(USE_MOCK_LIVESTREAM, intent.getBooleanExtra(USE_MOCK_LIVESTREAM, false).toString())
        }
    }

    companion object {
        const val BASE_URL = "drops.baseUrl"
        const val HTTP_CACHE_DISABLED = "drops.httpCacheDisabled"
        const val USE_MOCK_LIVESTREAM = "drops.useMockLivestream"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    }
}
