/*
 * Touch listener that tells a tap from a horizontal drag. A down stores a copy of the event and,
 * when longPressEnabled is set, posts a runnable built by e1_2 for the touched view. An up without
 * a drag clicks the touched view. Once sideways movement passes the touch slop, the listener
 * cancels that runnable and replays the stored down. From then on it forwards the gesture through
 * MediaUtils.dispatchTouchWithOffset with the wrapped view. The scrolling flag and the stored down
 * event carry state between calls.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.e1_2;
import com.belrorix.camerakit.internal.MediaUtils;

public final class ClickOrLongPressListener implements View.OnTouchListener {
    public final boolean longPressEnabled;
    public final View view;
    /**
     * Copy of the gesture's down event, kept so it can be replayed when a drag starts. It is
     * cleared after a tap but not after a drag.
     */
    public MotionEvent lastDownEvent;
    public Runnable pendingLongPress;
    public boolean scrolling;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        switch (motionEvent.getActionMasked()) {
            // ACTION_DOWN resets the drag state and returns true, so this listener receives the
            // rest of the gesture.
            case 0:
                this.scrolling = false;
                // obtain makes a copy, because the framework may reuse the event passed in after
                // this call.
                this.lastDownEvent = MotionEvent.obtain(motionEvent);
                if (this.longPressEnabled) {
                    e1_2 longPressRunnable = new e1_2(view);
                    // Posted after half the system long-press timeout; for example, a 400 ms
                    // timeout gives 200 ms.
                    view.postDelayed(longPressRunnable, (long) (ViewConfiguration.getLongPressTimeout() / 2));
                    this.pendingLongPress = longPressRunnable;
                }
                return true;
            // ACTION_UP and ACTION_CANCEL both remove the pending runnable first, so it cannot run
            // after the gesture ends.
            case 1:
            case 3:
                Runnable runnable = this.pendingLongPress;
                if (runnable != null) {
                    this.pendingLongPress = null;
                    view.removeCallbacks(runnable);
                }
                // A drag in progress ends by forwarding the up or cancel. The flag stays set until
                // the next down clears it.
                if (this.scrolling) {
                    return MediaUtils.dispatchTouchWithOffset(this.view, motionEvent);
                }
                this.scrolling = false;
                this.lastDownEvent = null;
                // Only an up clicks; a cancel ends the tap without calling performClick.
                if (motionEvent.getActionMasked() == 1) {
                    view.performClick();
                }
                return true;
            case 2:
                if (this.scrolling) {
                    return MediaUtils.dispatchTouchWithOffset(this.view, motionEvent);
                }
                // Only the horizontal distance from the stored down counts. For example, with a
                // slop of 8 px a 10 px sideways move starts a drag, while a 50 px vertical move
                // does not.
                MotionEvent motionEvent2 = this.lastDownEvent;
                // Once the finger moves beyond the touch slop, hand the gesture over as a scroll.
                if (motionEvent2 != null && Math.abs(motionEvent2.getX() - motionEvent.getX()) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    Runnable runnable2 = this.pendingLongPress;
                    if (runnable2 != null) {
                        this.pendingLongPress = null;
                        view.removeCallbacks(runnable2);
                    }
                    // The stored down is forwarded before the current move, so the receiving view
                    // sees the gesture from its start.
                    MediaUtils.dispatchTouchWithOffset(this.view, motionEvent2);
                    this.scrolling = true;
                }
                // Moves under the slop are forwarded too, and the dispatch result becomes this
                // listener's return value.
                return MediaUtils.dispatchTouchWithOffset(this.view, motionEvent);
            default:
                return false;
        }
    }

    public ClickOrLongPressListener(View view, boolean longPressEnabled) {
        this.view = view;
        this.longPressEnabled = longPressEnabled;
    }
}
