package content

import androidx.annotation.StringRes

/**
 * A row of text content; Labeled pairs the text with a label taken from the resources.
 */
sealed interface ContentEntry {
    data class Labeled(val title: String, @StringRes val labelRes: Int) : ContentEntry
}
