/*
 * Checks how the messaging service turns a data message into a notification and where a tap on it
 * leads. deliver sends the message intent after confirming the manifest routes that action to this
 * service, then fetches the notification posted with the destination as its tag. open replays the
 * notification's deep link through the app's root navigation graph without creating fragments, and
 * the tests check the resulting destination and arguments.
 */
package com.rendania.halftime.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.rendania.halftime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PepsiMessagingServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Delivers a data message the way the messaging client does: to the service the manifest names. */
    private fun deliver(vararg data: Pair<String, String>): Notification? {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // The "from" extra marks the message as coming from the drops topic.
        intent.putExtra("from", "/topics/drops")
        // The !! fails the test if no service in this package declares the messaging action.
        val service = context.packageManager.resolveService(intent, 0)!!.serviceInfo.name
        assertEquals(PepsiMessagingService::class.java.name, service)
        // Runs the service's onCreate and one start command with the message intent, start id 1.
        Robolectric.buildService(PepsiMessagingService::class.java, intent).create().startCommand(0, 1)
        // A message without a destination has no tag to look up, so null is returned without
        // asking the notification manager.
        val destination = data.toMap()["destination"] ?: return null
        return shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(destination, 0)
    }

    private fun Notification.deepLink(): Intent = shadowOf(contentIntent).savedIntent

    /** Where a tap on the notification leads: the app's graph handling the link, fragments not created. */
    private fun open(link: Intent): NavBackStackEntry {
        // A navigator named "fragment" that creates plain destinations lets the graph's fragment
        // destinations inflate and be navigated without any fragment manager.
        val controller = NavController(context)
        controller.navigatorProvider.addNavigator("fragment", object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        })
        controller.setGraph(R.navigation.root_navigation)
        assertTrue(controller.handleDeepLink(link))
        return controller.currentBackStackEntry!!
    }

    @Test
    fun dataMessageForADropPostsANotificationOpeningThatDrop() {
        val notification = deliver("title" to "Drop 12", "body" to "Out now", "destination" to "drops/abc")!!

        assertEquals("Drop 12", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Out now", notification.extras.getString(Notification.EXTRA_TEXT))
        val link = notification.deepLink()
        assertEquals("com.rendania.halftime.MainActivity", link.component!!.className)
        val screen = open(link)
        assertEquals(R.id.zenriTorFragment, screen.destination.id)
        assertEquals("abc", screen.arguments!!.getString("dropId"))
        // getBoolean defaults to true here, so this passes only if the entry's arguments carry
        // fromFeatured as false.
        assertEquals(false, screen.arguments!!.getBoolean("fromFeatured", true))
    }

    @Test
    fun otherDestinationsOpenTheHomeScreen() {
        for (destination in listOf("drops", "drops/abc/gallery", "settings/abc")) {
            val link = deliver("title" to "t", "body" to "b", "destination" to destination)!!.deepLink()
            // The destination doubles as the assertion message, naming the one that failed. A bare
            // list path, a deeper drop path and a non-drop path must all fall back to the home
            // list.
            assertEquals(destination, R.id.allDropsFragment, open(link).destination.id)
        }
    }

    @Test
    fun messageMissingAFieldPostsNothing() {
        deliver("title" to "t", "destination" to "drops/abc")
        // A message without a body posts nothing at all.
        assertEquals(0, shadowOf(context.getSystemService(NotificationManager::class.java)).size())
        assertNull(deliver("title" to "t", "body" to "b"))
    }
}
