/*
 * Hosts the settings screen. It pulls the back icon, list and title out of the inflated layout,
 * wraps them in a binding, and hands that binding to a SettingsView together with three callbacks.
 * Those callbacks route actions back to the fragment: back goes up the navigation stack, a URL is
 * opened through an intent, and a long press on the debug entry navigates to the debug menu. A
 * screen view is logged each time the fragment resumes.
 */
package com.rendania.halftime.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.intent.IntentFactory
import app.settings.BaseFragment
import app.settings.SettingsView
import app.ui.binding.SheetBinding
import analytics.AnalyticsEvents
import com.rendania.halftime.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : BaseFragment(R.layout.settings_fragment) {

    /**
     * Filled by Hilt when the fragment attaches; reading it before then throws because the
     * property is lateinit.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsEvents

    override fun onResume() {
        super.onResume()
        analyticsManager.trackScreenView("settings", "settings", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val backIcon: ImageView = view.findViewById<ImageView>(R.id.settings_back_icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settings_back_icon))
        val recycler: RecyclerView = view.findViewById<RecyclerView>(R.id.settings_recycler)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settings_recycler))
        val title: TextView = view.findViewById<TextView>(R.id.settings_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settings_title))
        // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
        // with a ClassCastException.
        val sb: SheetBinding = SheetBinding(view as ConstraintLayout, backIcon, recycler, title)
        SettingsView(
            binding = sb,
            onBackPressedListener = {
                findNavController().navigateUp()
            },
            onOpenUrlListener = { url ->
                val uri: Uri = Uri.parse(url)
                val intent: Intent = IntentFactory.forUri(uri)
                startActivity(intent)
            },
            onDebugLongPressedListener = {
                val navOptions: NavOptions? = null
                val args: Bundle? = null
                findNavController().navigate(R.id.action_settingsFragment_to_debugMenuFragment, args, navOptions)
            }
        )
    }
}
