/*
 * Tracks a pending state code and an accumulated listener count; the owner passed to the
 * constructor is not kept.
 */
package app.lens2;

import com.belrorix.camerakit.internal.v_2;

public final class StateTracker {
    public PlaybackState listener;
    public int pendingState;
    public boolean hasPending = false;
    public int listeners = 0;

    public StateTracker(v_2 owner) {
    }

    public void addCount(int i) {
        this.listeners += i;
    }

    // Once a non-final state is pending, only state 4 may be reported again.
    public void setState(int i) {
        if (!this.hasPending || this.pendingState == 4) {
            this.hasPending = true;
            this.pendingState = i;
            return;
        }
        // Here pendingState stays unchanged: with 2 pending, setState(3) passes false to v_2.v and
        // setState(4) passes true.
        boolean z = true;
        if (i != 4) {
            z = false;
        }
        v_2.v(z);
    }
}
