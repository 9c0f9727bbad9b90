/*
 * Hosts the main layout, passes the launch intent to the feature store, and registers a
 * process-wide lifecycle observer that counts sessions in shared preferences and refreshes drops
 * on each return to the foreground; onDestroy unregisters it.
 */
package com.rendania.halftime

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.BaseActivity
import app.drops.DropsDataSource
import features.FeatureStore
import javax.inject.Inject
import javax.inject.Provider
import review.ReviewUseCase

@Suppress("unused")
class MainActivity : BaseActivity() {

    @Inject
    lateinit var featureStore: FeatureStore

    @Inject
    lateinit var dropsUseCase: Provider<DropsDataSource>

    @Inject
    lateinit var reviewUseCase: ReviewUseCase

    private var processObserver: DefaultLifecycleObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Switch to the main theme (AppTheme)
        setTheme(R.style.AppTheme)

        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // Hand the launching intent to the feature store
        featureStore.processIntentExtras(intent)

        // A newly added observer is brought up to the process's current state, so its onCreate
        // runs when each activity instance registers it.
        val observer = object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // Count app sessions for the review prompt
                val preferences = reviewUseCase.sessionStore.preferences as SharedPreferences
                // A missing key reads as 0, so the first counted session stores 1.
                val sessionCount = preferences.getInt("sessionCount", 0) + 1
                preferences.edit().putInt("sessionCount", sessionCount).apply()
            }

            override fun onResume(owner: LifecycleOwner) {
                // The Provider is resolved on every resume rather than once at creation.
                dropsUseCase.get().refresh()
            }
        }
        processObserver = observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    override fun onDestroy() {
        // The process lifecycle outlives this activity, so an observer left registered would keep
        // the activity reachable and add to those from later recreations.
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        processObserver = null
        super.onDestroy()
    }
}
