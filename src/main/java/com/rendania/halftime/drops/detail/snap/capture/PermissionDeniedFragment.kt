/*
 * Shows the permission denied layout and wires two callbacks into PermissionDeniedView. The first
 * opens this app's page in system settings in a new task and then leaves this screen. The second
 * only leaves this screen.
 */
package com.rendania.halftime.drops.detail.snap.capture

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rendania.halftime.R
import com.rendania.halftime.databinding.PermissionDeniedFragmentBinding
import ui.PermissionDeniedView

class PermissionDeniedFragment : Fragment(R.layout.permission_denied_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PermissionDeniedFragmentBinding.bind(view).apply {
            PermissionDeniedView(this, {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireActivity().packageName, null)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                // Navigating up right after starting settings means the user returns to the
                // previous screen, not to this one.
                findNavController().navigateUp()
            }, {
                findNavController().navigateUp()
            })

        }
    }
}
