package review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/**
 * Shows the in-app review flow over the activity it was made for.
 */
class ReviewLauncher(private val activity: Activity) {

    suspend fun launch(manager: ReviewManager, info: ReviewInfo, host: Activity = activity) {
        manager.launchReviewFlow(host, info).await()
    }
}
