package com.rendania.halftime

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.di.BaseApplication
import firebase.FirebaseManager
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber.DebugTree
import timber.log.Timber

class App : BaseApplication() {

    @Inject
    lateinit var firebaseManager: FirebaseManager

    override fun onCreate() {
        super.onCreate()

        // Setup logging
        Timber.plant(DebugTree())

        // Create FCM notification channel
        // > On API 26+, notifications are delivered to a channel.
        // > To send a notification to a particular channel, the app must first create it using createNotificationChannel().
        // > When you create the channel, you must specify an importance level as well as the name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing id only updates its name. Importance is fixed
            // when the channel is first created, and later changes are ignored.
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_HIGH

            val channel = NotificationChannel(channelId, channelName, importance)

            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }

        // Subscribe to FCM topic
        MainScope().launch {
            firebaseManager.subscribeToDropsTopic()
        }
    }
}
