package reviewstore

import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The review prompt's store: the counters it reads ("sessionCount", "dropsViewed") and the Play
 * review manager that asks for the flow.
 */
class ReviewClient(
    context: Context,
    val manager: ReviewManager = ReviewManagerFactory.create(context)
) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("review", Context.MODE_PRIVATE)
}
