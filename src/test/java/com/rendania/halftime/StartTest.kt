package com.rendania.halftime

import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 1: App's onCreate creates the notification channel and asks for the drops topic;
 * MainActivity comes up resumed on root_navigation's start destination and counts the session.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appAndMainActivityStart() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(Looper.getMainLooper()).idle()

        val channel = app.getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel(app.getString(R.string.default_notification_channel_id))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("drops"))

        // Android installs the manifest's providers before the app starts; Robolectric leaves them
        // to the test. androidx.startup's provider brings up ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.allDropsFragment, navHost.navController.currentDestination?.id)
        assertEquals(1, activity.reviewUseCase.sessionStore.preferences.getInt("sessionCount", 0))
    }
}
