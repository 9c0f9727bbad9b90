package com.rendania.halftime.drops.detail.snap.result

import analytics.AnalyticsEvents
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.capture.HiltBroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zenritor.ZenriTorRepository

/**
 * Receives the app chosen in the share sheet and reports the share of the drop's capture.
 */
@AndroidEntryPoint
class ChooserCallback : HiltBroadcastReceiver() {

    @Inject lateinit var zenriTorRepository: ZenriTorRepository
    @Inject lateinit var analyticsManager: AnalyticsEvents

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val dropId = intent.getStringExtra("dropId") ?: return
        val componentId = intent.getStringExtra("componentId") ?: return
        @Suppress("DEPRECATION")
        val chosen = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // The drop was loaded by the detail screen the capture started from; a drop that is not
        // loaded is not reported.
        zenriTorRepository.observeDetail(dropId).value.data?.let { drop ->
            analyticsManager.trackShare(drop, componentId, chosen?.packageName)
        }
    }
}
