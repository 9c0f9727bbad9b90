package com.rendania.halftime.drops.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip

/**
 * A chip group laid out by a ConstraintLayout (its chips are placed by a Flow): keeps track of
 * the checked chip among its Chip children and reports each newly checked one.
 */
class ConstraintChipGroup(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    fun interface Listener {
        fun onCheckedChanged(group: ConstraintChipGroup, checkedId: Int)
    }

    private var listener: Listener? = null
    private var selectionRequired = false
    private var singleSelection = false
    private var checkedId = View.NO_ID

    fun setOnCheckedChangeListener(listener: Listener?) {
        this.listener = listener
    }

    fun setSelectionRequired(required: Boolean) {
        selectionRequired = required
    }

    fun setSingleSelection(single: Boolean) {
        singleSelection = single
    }

    fun checkChip(id: Int) {
        findViewById<Chip>(id)?.isChecked = true
    }

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        if (view is Chip) {
            view.isCheckable = true
            view.setOnCheckedChangeListener { chip, isChecked -> onChipChecked(chip.id, isChecked) }
        }
    }

    private fun onChipChecked(id: Int, isChecked: Boolean) {
        if (isChecked) {
            val previous = checkedId
            if (previous == id) return
            checkedId = id
            if (singleSelection && previous != View.NO_ID) {
                findViewById<Chip>(previous)?.isChecked = false
            }
            listener?.onCheckedChanged(this, id)
        } else if (id == checkedId) {
            if (selectionRequired) {
                // the checked chip stays checked when tapped again
                findViewById<Chip>(id)?.isChecked = true
            } else {
                checkedId = View.NO_ID
            }
        }
    }
}
