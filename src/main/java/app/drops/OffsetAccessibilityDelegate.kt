package app.drops

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import com.rendania.halftime.util.RecyclerViewWithOffset

class OffsetAccessibilityDelegate(val header: LanyardHeader, offset: RecyclerViewWithOffset) : RecyclerViewAccessibilityDelegate(offset) {
    // The base constructor asks for the item delegate before header is set; it gets null there
    // and keeps its own until the list asks again for each row.
    private val itemDelegate = OffsetAccessibilityHelper(header, this)

    override fun getItemDelegate(): ItemDelegate = itemDelegate

    class OffsetAccessibilityHelper(val header: LanyardHeader, delegate: OffsetAccessibilityDelegate) : RecyclerViewAccessibilityDelegate.ItemDelegate(delegate) {
        // Moving accessibility focus onto a list item forces motion to its end state, matching
        // what scrolling does, before the default action runs.
        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) header.binding.motionLayout.progress = 1f
            return super.performAccessibilityAction(host, action, args)
        }
    }
}
