package com.rendania.halftime.app.extensions

import androidx.viewpager2.widget.ViewPager2

/** Sets the over-scroll mode of the pager's inner page list, one of View.OVER_SCROLL_*. */
fun ViewPager2.setChildOverScrollMode(mode: Int) {
    getChildAt(0).overScrollMode = mode
}
