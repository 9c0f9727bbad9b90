package app.drops

import app.drops.category.Category

/**
 * Vars needed for logging analytics events on [AllDropsFragment].
 */
data class AllDropsAnalyticsInfo(
    val selectedCategory: Category,
)
