package chips

import app.camera.ui.Category

/**
 * The filter row of the home list: the categories to pick from and the key of the picked one.
 */
data class FilterChips(val options: List<Category>, val selected: String)

/**
 * Change payload of a filter row whose categories stayed the same: only the checked chip moves.
 */
object SelectionPayload
