package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Clickable span that forwards a click to the target's node as the given accessibility action,
 * passing the span id in the action arguments.
 */
public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final int actionId;
    public final AccessibilityNodeInfoCompat target;
    /**
     * The constructor takes spanId, target and actionId in that order, which differs from the
     * order the fields are declared.
     */
    public AccessibilityClickSpan(int spanId, AccessibilityNodeInfoCompat target, int actionId) {
        this.spanId = spanId;
        this.target = target;
        this.actionId = actionId;
    }
    @Override
    public void onClick(View widget) {
        // A new Bundle is built on each click and carries only the span id. The action id is fixed
        // at construction.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        target.performAction(actionId, bundle);
    }
}
