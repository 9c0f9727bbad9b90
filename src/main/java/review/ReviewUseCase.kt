package review

import android.app.Activity
import kotlinx.coroutines.tasks.await
import reviewstore.ReviewClient
import timber.log.Timber

/** Sessions the app must have been opened for before the review is asked for. */
const val MIN_SESSIONS = 3

/** Drop details the user must have opened before the review is asked for. */
const val MIN_DROPS_VIEWED = 3

/**
 * Asks Play for the in-app review once the user has come back often enough and seen enough drops.
 * The counters are kept by MainActivity ("sessionCount") and ZenriTorFragment ("dropsViewed") in
 * [sessionStore]'s preferences. [logger] is the app's console logger (performance.ConsoleLogger);
 * failures go to Timber.
 */
class ReviewUseCase(
    val sessionStore: ReviewClient,
    private val launcher: ReviewLauncher,
    @Suppress("unused") private val logger: Any
) {

    suspend fun maybeRequestReview(activity: Activity) {
        val preferences = sessionStore.preferences
        if (preferences.getBoolean("reviewRequested", false) ||
            preferences.getInt("sessionCount", 0) < MIN_SESSIONS ||
            preferences.getInt("dropsViewed", 0) < MIN_DROPS_VIEWED
        ) {
            return
        }
        // Play decides whether the flow is shown; it is asked for once.
        preferences.edit().putBoolean("reviewRequested", true).apply()
        try {
            val info = sessionStore.manager.requestReviewFlow().await()
            launcher.launch(sessionStore.manager, info, activity)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
