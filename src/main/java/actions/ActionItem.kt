package actions

import androidx.annotation.StringRes
import com.rendania.halftime.R

/**
 * An entry of an action sheet, shown with its title.
 */
enum class ActionItem(@StringRes val title: Int) {
    Copy(android.R.string.copy),
    Share(R.string.settings_action_share)
}
