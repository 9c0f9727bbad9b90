/*
 * Binds one of three view bindings, chosen by the constructor and recorded in viewType: drop
 * cards, a filter bar of chips, or labeled content. bind and bindItem switch on viewType and cast
 * both the item and the binding to the matching types. For the filter bar, populateChips rebuilds
 * the FilterChip children of the chip group and its Flow from the options, then selectChip checks
 * the chip whose tag equals the selected key. A selection payload runs selectChip alone, and
 * checked changes are reported back as the chip's tag string.
 */
package filter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.children
import adapter.ItemBinder
import app.ui.binding.ContentBinding
import app.ui.binding.CardBinding as DropsCardBinding
import app.ui.binding.FilterBarBinding
import app.camera.ui.Category
import chips.FilterChip
import chips.FilterChips
import chips.SelectionPayload
import com.rendania.halftime.R
import com.rendania.halftime.drops.filter.ConstraintChipGroup
import content.ContentEntry
import app.drops.Drop

class FilterChipAdapter : ItemBinder<Any> {
    /**
     * Set once by the constructor used: 0 for a drop card, 1 for the filter bar, 2 for labeled
     * content.
     */
    val viewType: Int
    val binding: Any

    constructor(binding: FilterBarBinding, filterSelectionListener: (String) -> Unit) {
        viewType = 1
        this.binding = binding
        (binding.animation1 as ConstraintChipGroup).setOnCheckedChangeListener { group, id ->
            filterSelectionListener(group.findViewById<View>(id)!!.tag as String)
        }
    }

    override fun bind(item: Any, position: Int) {
        when(viewType) {
            // An item of the wrong type for this viewType fails with ClassCastException at this
            // cast.
            0 -> bindItem(item as Drop.AvailableDrop)
            1 -> bindItem(item as FilterChips)
            else -> bindItem(item as ContentEntry.Labeled)
        }
    }

    override fun bindItem(item: Any) {
        when(viewType) {
            0 -> {
                val cardItem = item as Drop.AvailableDrop
                val b = binding as DropsCardBinding
                b.anchor.text = cardItem.title
                b.animation.text = cardItem.description
            }
            1 -> populateChips(item as FilterChips)
            else -> {
                val contentEntryItem = item as ContentEntry.Labeled
                val b = binding as ContentBinding
                (b.footer as TextView).text = b.title.context.getString(contentEntryItem.labelRes)
                b.title.text = contentEntryItem.title
            }
        }
    }

    override fun bindPayloads(item: Any, position: Int, payloads: List<Any>) {
        when(viewType) {
            1 -> {
                val chipItem = item as FilterChips
                // a selection payload only moves the checked chip; anything else rebuilds the chips
                if (payloads.contains(SelectionPayload)) {
                    selectChip(chipItem)
                } else {
                    populateChips(chipItem)
                }
            }
            else -> {
                super.bindPayloads(item, position, payloads)
            }
        }
    }

    fun populateChips(data: FilterChips) {
        val b = (binding as FilterBarBinding).root
        val group = binding.animation1 as ConstraintChipGroup

        val flow = binding.tabLayout1 as Flow
        // Walks backwards so that removing a child does not shift the indexes still to visit; only
        // FilterChip children are removed, from both the group and the Flow.
        for (idx in (group.childCount - 1) downTo 0) {
            val child = group.getChildAt(idx)
            if (child is FilterChip) {
                group.removeView(child)
                flow.removeView(child)
            }
        }
        for (option in data.options) {
            val chip = FilterChip(b.context)
            // A fresh id for each chip lets the Flow reference it and lets checkChip and the
            // change listener find it.
            chip.id = View.generateViewId()
            chip.text = when (option) {
                is Category.Tag -> option.displayName
                Category.All -> b.resources.getText(R.string.all_drops)
            }
            // selectChip compares this key with data.selected.
            chip.tag = option.key
            group.addView(chip)
            flow.addView(chip)
        }
        group.setSelectionRequired(true)
        group.setSingleSelection(true)
        selectChip(data)
    }

    fun selectChip(data: FilterChips) {
        val group = (binding as FilterBarBinding).animation1 as ConstraintChipGroup
        val find = group.children.find { v -> v.tag == data.selected }?.id
        // If no tag equals data.selected, the first FilterChip is checked instead; first throws
        // NoSuchElementException when options was empty.
        val id = find ?: (binding.animation1 as ConstraintChipGroup).children.first { v -> v is FilterChip }.id
        group.checkChip(id)
    }

    constructor(binding: ContentBinding) {
        viewType = 2
        this.binding = binding
    }

    constructor(binding: DropsCardBinding) {
        viewType = 0
        this.binding = binding
    }

    override fun recycle() {

    }
}
