package app.capture;

import com.rendania.halftime.R;
import com.rendania.halftime.drops.detail.snap.result.CaptureResultFragment;
import com.rendania.halftime.drops.detail.snap.result.MimeType;

import java.util.Objects;

import f.b_2;

/**
 * kind selects the expected value type. 0 takes a Boolean passed to tryInsertToMediaStore; any
 * other kind takes a CaptureResult. A value of the wrong type fails the cast.
 */
public final class CaptureResultObserver implements b_2 {

    public final int kind;
    public final CaptureResultFragment fragment;

    public CaptureResultObserver(CaptureResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 0: {
                CaptureResultFragment captureResultFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                captureResultFragment.tryInsertToMediaStore(bool.booleanValue());
                return;
            }
            default: {
                CaptureResultFragment captureResultFragment = this.fragment;
                CaptureResult captureResult = (CaptureResult) obj;
                dh.a_2.a_3 logger = dh.a_2.a;
                logger.a("Got capture result: " + captureResult);
                // Done and Failure lead to the same call with R.id.zenriTorFragment; only
                // Failure also passes its exception to the logger. Results of any other type are
                // ignored.
                if (Objects.equals(captureResult, CaptureResult.Done.INSTANCE) || (captureResult instanceof CaptureResult.Failure)) {
                    h.m_2.d(captureResultFragment).n(R.id.zenriTorFragment, false);
                    if (captureResult instanceof CaptureResult.Failure) {
                        logger.d(((CaptureResult.Failure) captureResult).getException());
                        return;
                    }
                    return;
                } else if (captureResult instanceof CaptureResult.Success) {
                    // No enter animation; the current screen fades out. Success.Image maps to
                    // IMAGE and any other Success is treated as VIDEO. The lens, drop and
                    // component ids come from the current view model.
                    captureResultFragment.X().overridePendingTransition(0, R.anim.fade_out);
                    h.m_2.d(captureResultFragment).l(new ActionCaptureResultFragmentSelf(((CaptureResult.Success) captureResult).getUri(), captureResult instanceof CaptureResult.Success.Image ? MimeType.IMAGE : MimeType.VIDEO, captureResultFragment.getViewModel().lensId, captureResultFragment.getViewModel().lensGroupId, captureResultFragment.getViewModel().dropId, captureResultFragment.getViewModel().componentId));
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
