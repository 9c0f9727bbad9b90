/*
 * Ties edge-to-edge window drawing to a fragment's view lifecycle.
 */
package com.rendania.halftime.util

import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

// Lets the window draw behind the system bars while the fragment's view is started.
fun Fragment.bindStatusBar() {
    val fragment = this
    // viewLifecycleOwner is read when this function is called, so call it only once the view
    // exists, such as from onViewCreated; before that, Fragment throws.
    val viewLifecycleOwner = fragment.viewLifecycleOwner

    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            WindowCompat.setDecorFitsSystemWindows(fragment.requireActivity().window, false)
        }

        override fun onStop(owner: LifecycleOwner) {
            // Restores the default fitting so other screens in the activity lay out inside the
            // system bars again.
            WindowCompat.setDecorFitsSystemWindows(fragment.requireActivity().window, true)
        }
    })
}
