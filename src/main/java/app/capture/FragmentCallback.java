/*
 * Callback contract: implementers receive a CaptureResultFragment instance to act on.
 */
package app.capture;

import com.rendania.halftime.drops.detail.snap.result.CaptureResultFragment;

public interface FragmentCallback {
    void onFragment(CaptureResultFragment captureResultFragment);
}
