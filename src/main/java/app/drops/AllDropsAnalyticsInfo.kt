package app.drops

import app.camera.ui.Category

/**
 * Vars needed for logging analytics events on [AllDropsFragment].
 */
data class AllDropsAnalyticsInfo(
    val selectedCategory: Category,
)
