/*
 * Gives each child a RecyclerView attaches an accessibility delegate and removes it on detach. The
 * delegate sends every event as usual and also passes the host view to the callback when it gains
 * accessibility focus.
 */
package lens2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.lens2.ExtensionCallback;

/**
 * Watches the children of a list (kind 0): when accessibility focus lands on a child, the callback
 * gets that child (CarouselListView selects it).
 */
public final class AccessibilityItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final int kind;
    public final ExtensionCallback<View, ?> onFocused;

    public AccessibilityItemDecoration(int kind, ExtensionCallback<View, ?> onFocused) {
        this.kind = kind;
        this.onFocused = onFocused;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                // The super call sends the event on as usual before the callback runs.
                super.sendAccessibilityEvent(host, eventType);
                if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    AccessibilityItemDecoration.this.onFocused.invoke(host);
                }
            }
        });
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A detached view stops reporting focus to the callback until its next attach sets a new
        // delegate.
        view.setAccessibilityDelegate(null);
    }
}
