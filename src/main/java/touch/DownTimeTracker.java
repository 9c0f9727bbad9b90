// Missing from the first commit; needed by com.belrorix.camerakit.common.MotionEventSplitFixFrameLayout.
package touch;

/**
 * Holds the down time of the last ACTION_DOWN seen.
 */
public final class DownTimeTracker {
    public long downTime;

    public DownTimeTracker(int kind) {
    }
}
