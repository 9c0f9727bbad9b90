/*
 * Exposes Firebase Cloud Messaging calls as suspend functions, suspending on each returned Task
 * with await. Token retrieval lets failures reach the caller, while the topic subscription catches
 * any Exception and only logs it.
 */
package firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FirebaseManagerImpl : FirebaseManager {

    override suspend fun retrieveFirebaseMessagingToken(): String {
        val token = Firebase.messaging.token.await()

        Timber.d("FCM Token retrieved")

        return token
    }

    override suspend fun subscribeToDropsTopic() {
        try {
            Firebase.messaging.subscribeToTopic("drops").await()

            Timber.d("FCM subscribed to \"drops\" topic successfully")
        } catch (e: Exception) {
            Timber.e(e, "FCM failed to subscribe to \"drops\" topic!")
        }
    }
}
