/*
 * Turns incoming Firebase data messages into system notifications. Each message must carry a
 * title, a body and a destination path. The path picks one of two targets in the root navigation
 * graph: a single drop screen or the full drop list. A pending intent built by Navigation's deep
 * link builder opens that target when the notification is tapped. Messages missing any field are
 * logged and dropped.
 */
package com.rendania.halftime.push

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import app.zenritor.ZenriTorFragmentArgs
import app.navigation.AllDropsDestination
import app.navigation.ZenriTorDestination
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rendania.halftime.R
import timber.log.Timber

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PepsiMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title: String? = remoteMessage.data["title"]
        val body: String? = remoteMessage.data["body"]
        val destination: String? = remoteMessage.data["destination"]

        // Only the data map is read, so a message lacking any of the three keys is logged and
        // shows no notification.
        if (title == null || body == null || destination == null) {
            Timber.w("Required field missing from RemoteMessage! " + remoteMessage.data)
            return
        }

        // A destination path of the form drops/{dropId} opens that drop; anything else opens the drop list.
        val uri: Uri = Uri.parse(destination)
        // Example: drops/abc has two segments and opens drop abc, while drops/abc/edit or an empty
        // path falls through to the list.
        val deepLink = if (uri.pathSegments.size == 2 && uri.pathSegments[0] == "drops") {
            ZenriTorDestination(uri.pathSegments[1])
        } else {
            AllDropsDestination
        }
        val corn: PendingIntent = when (deepLink) {
            is ZenriTorDestination -> {
                val deepLinkBuilder = NavDeepLinkBuilder(this)
                val dropId: String = deepLink.dropId
                deepLinkBuilder.setGraph(R.navigation.root_navigation)
                deepLinkBuilder.setDestination(R.id.zenriTorFragment)
                val args: ZenriTorFragmentArgs = ZenriTorFragmentArgs.Builder(dropId).build()
                val bundle = Bundle()
                // fromFeatured is always written, as false when the generated args lack it, so the
                // destination receives both keys.
                if (args.arguments.containsKey("dropId")) {
                    bundle.putString("dropId", args.arguments["dropId"] as String?)
                }
                if (args.arguments.containsKey("fromFeatured")) {
                    bundle.putBoolean("fromFeatured", args.arguments["fromFeatured"] as Boolean)
                } else {
                    bundle.putBoolean("fromFeatured", false)
                }
                // setArguments also puts the bundle under the extras key that Navigation reads for
                // deep links.
                deepLinkBuilder.setArguments(bundle)
                deepLinkBuilder.createPendingIntent()
            }
            AllDropsDestination -> {
                val deepLinkBuilder = NavDeepLinkBuilder(this)
                deepLinkBuilder.setGraph(R.navigation.root_navigation)
                deepLinkBuilder.setDestination(R.id.allDropsFragment)
                deepLinkBuilder.createPendingIntent()
            }
        }
        // The channel id comes from a string resource, and on newer Android versions the
        // notification shows only if a channel with that id exists.
        val channelId: String = getString(R.string.default_notification_channel_id)
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setColor(getColor(R.color.notification_blue))
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setAutoCancel(true)
        builder.setPriority(2)
        builder.setDefaults(3)
        builder.setContentIntent(corn)
        val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The destination string serves as the notification tag with id 0, so a later message for
        // the same destination replaces the earlier notification, while different destinations
        // stack.
        notificationManager.notify(destination, 0, builder.build())
    }
}
