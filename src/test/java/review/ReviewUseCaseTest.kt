/*
 * Checks when ReviewUseCase asks for an in-app review. A ReviewManager wrapper around
 * FakeReviewManager counts flow requests and launches. Before each call, counts writes the session
 * and drop-view counters straight into the use case's session store.
 */
package review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reviewstore.ReviewClient

@RunWith(RobolectricTestRunner::class)
class ReviewUseCaseTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var requests = 0
    private var launches = 0
    private val manager = object : ReviewManager {
        private val fake = FakeReviewManager(activity)
        override fun requestReviewFlow() = fake.requestReviewFlow().also { requests++ }
        override fun launchReviewFlow(activity: Activity, info: ReviewInfo) =
            fake.launchReviewFlow(activity, info).also { launches++ }
    }
    private val useCase = ReviewUseCase(ReviewClient(activity, manager), ReviewLauncher(activity), Any())

    /**
     * commit writes synchronously, so the next maybeRequestReview reads these values.
     */
    private fun counts(sessions: Int, dropsViewed: Int) = useCase.sessionStore.preferences.edit()
        .putInt("sessionCount", sessions).putInt("dropsViewed", dropsViewed).commit()

    @Test
    fun asksOnceEnoughSessionsAndDropsAreCounted() = runBlocking {
        // One short on sessions, then one short on drops viewed: neither call may request a
        // review.
        counts(MIN_SESSIONS - 1, MIN_DROPS_VIEWED)
        useCase.maybeRequestReview(activity)
        counts(MIN_SESSIONS, MIN_DROPS_VIEWED - 1)
        useCase.maybeRequestReview(activity)
        assertEquals(0, requests)

        // At both minimums one flow is requested and launched; a further call at the same counts
        // requests nothing more.
        counts(MIN_SESSIONS, MIN_DROPS_VIEWED)
        useCase.maybeRequestReview(activity)
        assertEquals(1, requests)
        assertEquals(1, launches)

        useCase.maybeRequestReview(activity)
        assertEquals(1, requests)
    }
}
