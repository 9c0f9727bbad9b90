package firebase

/**
 * The app's hold on Firebase Cloud Messaging: the messaging token of this install and the
 * subscription to the drops topic.
 */
interface FirebaseManager {
    suspend fun retrieveFirebaseMessagingToken(): String

    suspend fun subscribeToDropsTopic()
}
