package app.settings

import adapter.GalleryAdapterBase
import adapter.GalleryItem
import adapter.ItemBinder
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ContentBinding
import app.ui.binding.ItemLayoutBinding
import com.rendania.halftime.R
import app.drops.DropsBinder

class SettingsAdapter(
    private val linkClickListener: (String) -> Unit,
    private val debugClickListener: () -> Unit
) : GalleryAdapterBase() {

    /**
     * Both fields are string resource ids: one for the row's label and one for where the row
     * leads.
     */
    data class DisplaySetting(
        @StringRes val display: Int,
        @StringRes val destination: Int)

    init {
        submitList(mutableListOf<GalleryItem>().apply {
            addAll(listOf<DisplaySetting>(
                DisplaySetting(display = R.string.tos, destination = R.string.tos_link),
                DisplaySetting(display = R.string.privacy_policy, destination = R.string.privacy_link),
                DisplaySetting(display = R.string.about_ads, destination = R.string.ads_link)
            ).map {
                // The layout id doubles as the view type, so createViewHolder switches on it.
                GalleryItem(R.layout.settings_nav_textview, it)
            })
            add(GalleryItem(R.layout.settings_copywrite_textview, ""))
        }, null)
    }

    /**
     * Any layout id other than the two submitted above falls to the else branch and throws
     * IllegalArgumentException.
     */
    override fun createViewHolder(@LayoutRes viewType: Int, view: View): ItemBinder<Any> {
        return when (viewType) {
            R.layout.settings_nav_textview -> {
                // Bind the row by hand; the text view must be present in the layout
                val settingsItem = ViewBindings.findChildViewById<TextView>(view, R.id.settings_item)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.settings_item)
                    )
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // throws ClassCastException before the binder is built.
                DropsBinder(ItemLayoutBinding(view as ConstraintLayout, settingsItem), linkClickListener, null)
            }
            R.layout.settings_copywrite_textview -> {
                val settingsCopyright = ViewBindings.findChildViewById<TextView>(view, R.id.settings_copyright)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.settings_copyright)
                    )
                val layout = view as ConstraintLayout
                // The same ConstraintLayout is passed both as the binding's root and as its third
                // argument.
                SettingsCopyrightHolder(ContentBinding(layout, settingsCopyright, layout), debugClickListener)
            }
            else -> throw IllegalArgumentException("Unsupported viewType $viewType")
        }
    }
}
