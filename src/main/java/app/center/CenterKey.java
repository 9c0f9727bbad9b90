package app.center;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Finds the child of a list whose horizontal centre is nearest to a given x (the list's own
 * centre); kind is the layout manager's orientation kind the caller asked for.
 */
public final class CenterKey {
    public final int centerX;
    public final int kind;

    public CenterKey(int centerX, int kind) {
        this.centerX = centerX;
        this.kind = kind;
    }

    public View findCenterView(LinearLayoutManager layoutManager) {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - this.centerX);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }
}
