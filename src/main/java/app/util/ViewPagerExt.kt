package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Pads the pager's page list on both sides so the neighbouring pages show at the edges.
 */
fun ViewPager2.setupPagePadding(padding: Int) {
    (getChildAt(0) as RecyclerView).apply {
        setPadding(padding, 0, padding, 0)
        clipToPadding = false
    }
}

/**
 * Sets whether the pages (the pager's inner list) are read by accessibility services, as one of
 * the View.IMPORTANT_FOR_ACCESSIBILITY_* values.
 */
fun ViewPager2.setPagesImportantForAccessibility(mode: Int) {
    getChildAt(0).importantForAccessibility = mode
}
