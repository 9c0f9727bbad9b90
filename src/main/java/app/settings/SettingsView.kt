package app.settings

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SheetBinding

/**
 * Binds the settings screen: the back icon, and the list of links with the version row below
 * them.
 */
class SettingsView(
    binding: SheetBinding,
    onBackPressedListener: () -> Unit,
    onOpenUrlListener: (String) -> Unit,
    onDebugLongPressedListener: () -> Unit,
) {
    init {
        (binding.list as RecyclerView).adapter = SettingsAdapter(onOpenUrlListener, onDebugLongPressedListener)
        binding.icon.setOnClickListener { onBackPressedListener() }
    }
}
