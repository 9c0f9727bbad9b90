package app.capture;

import com.rendania.halftime.R;
import com.rendania.halftime.drops.detail.snap.result.CaptureResultFragment;
import com.rendania.halftime.drops.detail.snap.result.MimeType;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import timber.log.Timber;

/**
 * kind selects the expected value type. 0 takes a Boolean passed to saveToMediaStore; any
 * other kind takes a CaptureResult. A value of the wrong type fails the cast.
 */
public final class CaptureResultObserver implements ActivityResultCallback<Object> {

    public final int kind;
    public final CaptureResultFragment fragment;

    public CaptureResultObserver(CaptureResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                CaptureResultFragment captureResultFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                captureResultFragment.saveToMediaStore(bool.booleanValue());
                return;
            }
            default: {
                CaptureResultFragment captureResultFragment = this.fragment;
                CaptureResult captureResult = (CaptureResult) obj;
                Timber.d("Got capture result: " + captureResult);
                // Done and Failure lead to the same call with R.id.zenriTorFragment; only
                // Failure also passes its exception to the logger. Results of any other type are
                // ignored.
                if (Objects.equals(captureResult, CaptureResult.Done.INSTANCE) || (captureResult instanceof CaptureResult.Failure)) {
                    NavHostFragment.findNavController(captureResultFragment).popBackStack(R.id.zenriTorFragment, false);
                    if (captureResult instanceof CaptureResult.Failure) {
                        Timber.e(((CaptureResult.Failure) captureResult).getException());
                        return;
                    }
                    return;
                } else if (captureResult instanceof CaptureResult.Success) {
                    // No enter animation; the current screen fades out. Success.Image maps to
                    // IMAGE and any other Success is treated as VIDEO. The lens, drop and
                    // component ids come from the current view model.
                    captureResultFragment.requireActivity().overridePendingTransition(0, R.anim.fade_out);
                    NavHostFragment.findNavController(captureResultFragment).navigate(new ActionCaptureResultFragmentSelf(((CaptureResult.Success) captureResult).getUri(), captureResult instanceof CaptureResult.Success.Image ? MimeType.IMAGE : MimeType.VIDEO, captureResultFragment.getViewModel().lensId, captureResultFragment.getViewModel().lensGroupId, captureResultFragment.getViewModel().dropId, captureResultFragment.getViewModel().componentId));
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
