package app.drops

/**
 * Vars needed for rendering [AllDropsFragment].
 */
data class AllDropsDisplayInfo(
    val hasError: Boolean,
    val drops: Drops?,
    val isRefreshing: Boolean,
    val selectedCategoryId: String,
    val selectedFeaturedPage: Int,
)
