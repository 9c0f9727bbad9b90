package chips

import android.content.Context
import com.google.android.material.chip.Chip

/**
 * One category chip of the filter row.
 */
class FilterChip(context: Context) : Chip(context)
