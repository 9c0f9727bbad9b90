package com.rendania.halftime.push

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.m_2
import app.deeplink.DeepLinkBuilder
import app.zenritor.ZenriTorFragmentArgs
import app.log.Logger2
import app.navigation.AllDropsDestination
import app.navigation.ZenriTorDestination
import app.notification.NotificationBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rendania.halftime.R

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PepsiMessagingService : FirebaseMessagingService() {
    val notificationHelper: m_2 = m_2(this, 24)

    /**
     * A message without a title, body or destination is logged and dropped, and no notification is
     * posted.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title: String? = remoteMessage.data["title"]
        val body: String? = remoteMessage.data["body"]
        val destination: String? = remoteMessage.data["destination"]

        if (title == null || body == null || destination == null) {
            Logger2.log("Required field missing from RemoteMessage! " + remoteMessage.data)
            return
        }

        // A destination path of the form drops/{dropId} opens that drop; anything else opens the drop list.
        val uri: Uri = Uri.parse(destination)
        // Example: "drops/abc" has the segments ["drops", "abc"] and opens drop "abc". "drops"
        // alone or "drops/abc/x" falls back to the drop list.
        val deepLink = if (uri.pathSegments.size == 2 && uri.pathSegments[0] == "drops") {
            ZenriTorDestination(uri.pathSegments[1])
        } else {
            AllDropsDestination
        }
        val corn: PendingIntent = when (deepLink) {
            is ZenriTorDestination -> {
                val deepLinkBuilder = DeepLinkBuilder(notificationHelper.v as Context)
                val dropId: String = deepLink.dropId
                deepLinkBuilder.setGraph(R.navigation.root_navigation)
                deepLinkBuilder.setDestination(R.id.zenriTorFragment)
                val args: ZenriTorFragmentArgs = ZenriTorFragmentArgs.Builder(dropId).build()
                val bundle = Bundle()
                // fromFeatured is always present in the bundle and defaults to false when the
                // built args do not carry it.
                if (args.arguments.containsKey("dropId")) {
                    bundle.putString("dropId", args.arguments["dropId"] as String?)
                }
                if (args.arguments.containsKey("fromFeatured")) {
                    bundle.putBoolean("fromFeatured", args.arguments["fromFeatured"] as Boolean)
                } else {
                    bundle.putBoolean("fromFeatured", false)
                }
                deepLinkBuilder.args = bundle
                // The bundle also goes under the extras key that Navigation reads for deep links.
                deepLinkBuilder.intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                deepLinkBuilder.createPendingIntent()
            }
            AllDropsDestination -> {
                val deepLinkBuilder = DeepLinkBuilder(notificationHelper.v as Context)
                deepLinkBuilder.setGraph(R.navigation.root_navigation)
                deepLinkBuilder.setDestination(R.id.allDropsFragment)
                deepLinkBuilder.createPendingIntent()
            }
        }
        val channelId: String = getString(R.string.default_notification_channel_id)
        val builder = NotificationBuilder(this, channelId)
        builder.notification.icon = R.drawable.ic_notification
        builder.color = getColor(R.color.notification_blue)
        builder.setTitle(title)
        builder.setText(body)
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true)
        builder.priority = 2
        builder.notification.defaults = 3
        builder.contentIntent = corn
        val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The destination string is the tag and 0 is the id, so a later message for the same
        // destination replaces this notification instead of adding another.
        notificationManager.notify(destination, 0, builder.build())
    }
}
