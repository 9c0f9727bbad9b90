/*
 * Calls FirebaseManagerImpl's two suspending operations inside runBlocking. Subscribing must put
 * "drops" into the messaging instance's subscribed topics, and the token must come back non-empty.
 */
package firebase

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The topic subscription goes through the app's TopicSubscriber; Play services tasks need a main looper. */
@RunWith(RobolectricTestRunner::class)
class FirebaseManagerImplTest {

    @Test
    fun subscribesToTheDropsTopicAndHandsOutTheToken() = runBlocking {
        val manager: FirebaseManager = FirebaseManagerImpl()

        manager.subscribeToDropsTopic()

        assertTrue("drops" in FirebaseMessaging.getInstance().subscribedTopics)
        val token = manager.retrieveFirebaseMessagingToken()
        assertTrue(token.isNotEmpty())
        // A second retrieval must return the same token.
        assertEquals(token, manager.retrieveFirebaseMessagingToken())
    }
}
