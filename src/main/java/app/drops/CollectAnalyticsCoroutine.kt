/*
 * Logs a home-screen category event for each analytics info the view model emits while the
 * fragment's view is started.
 */
package app.drops

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.rendania.halftime.drops.AllDropsFragment

/**
 * Logs an analytics event for each emitted [AllDropsAnalyticsInfo].
 */
internal suspend fun AllDropsFragment.collectAnalytics() {
    // The collect is cancelled when the view falls below STARTED and begins afresh when it
    // returns.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.analyticsInfo().collect { info ->
            analyticsManager.trackCategoryScreen(
                screenName = "home",
                pageName = "home",
                info.selectedCategory,
                resources = resources,
            )
        }
    }
}
