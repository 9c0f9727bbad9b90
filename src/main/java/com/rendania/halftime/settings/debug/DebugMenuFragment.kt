/*
 * Shows a debug screen listing the Firebase messaging token that the view model's FirebaseManager
 * supplies. Each time the view lifecycle reaches STARTED, a coroutine reads the token, binds the
 * layout and installs a new adapter holding a single text row with it. repeatOnLifecycle cancels
 * that block when the view stops and runs it again on the next start.
 */
package com.rendania.halftime.settings.debug

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendania.halftime.R
import com.rendania.halftime.databinding.DebugMenuFragmentBinding
import adapter.GalleryItem
import kotlinx.coroutines.launch
import ui.BaseFragment
import ui.GalleryAdapter

class DebugMenuFragment : BaseFragment(R.layout.debug_menu_fragment) {
    private val viewModel: DebugMenuViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The list is built only after this call returns, so the screen shows no rows
                // until the token is available.
                val token = viewModel.tokenProvider.retrieveFirebaseMessagingToken()
                val binding = DebugMenuFragmentBinding.bind(view)
                val adapter = GalleryAdapter()

                adapter.submitList(
                    listOf(
                        GalleryItem(
                            R.layout.debug_menu_item,
                            GalleryAdapter.TextItem(
                                R.string.firebase_messaging_token,
                                token
                            ),
                        )
                    ),
                    null
                )
                // Each start attaches a new adapter, which replaces the one from the previous
                // start.
                binding.debugMenuList.adapter = adapter
        }
    }
}
}
