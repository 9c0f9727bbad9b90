/*
 * When accessibility focus moves to the logo, this sets motionLayout progress to 0 before the
 * default handling; focus on list rows sets it to 1.
 */
package app.drops

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat

class LogoAccessibilityDelegate(val header: LanyardHeader) : AccessibilityDelegateCompat() {
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) header.binding.motionLayout.progress = 0f
        return super.performAccessibilityAction(host, action, args)
    }
}
