package ui

import com.rendania.halftime.databinding.PermissionDeniedFragmentBinding

/**
 * Binds the permission-denied screen: one button leads to the app's settings, the other closes
 * the screen.
 */
class PermissionDeniedView(
    binding: PermissionDeniedFragmentBinding,
    onOpenSettings: () -> Unit,
    onClose: () -> Unit,
) {
    init {
        binding.openSettings.setOnClickListener { onOpenSettings() }
        binding.close.setOnClickListener { onClose() }
    }
}
