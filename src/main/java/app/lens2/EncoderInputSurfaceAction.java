package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.Surface;

/**
 * Gives the video encoder its input surface (ActionRunnable's kind 14): the one it was built with,
 * or one its codec creates.
 */
public final class EncoderInputSurfaceAction implements Action {
    public final Object target;

    public EncoderInputSurfaceAction(AsyncVideoEncoder target) {
        this.target = target;
    }

    @Override
    public void run() {
        AsyncVideoEncoder asyncVideoEncoder = (AsyncVideoEncoder) this.target;
        Intrinsics.checkNotNullParameter(asyncVideoEncoder, "this$0");
        // The session is built at most once, so a later run finds surfaceOutput set
        // and does nothing.
        if (asyncVideoEncoder.surfaceOutput == null) {
            boolean owned = true;
            Surface surface = null;
            Surface inputSurface = asyncVideoEncoder.inputSurface;
            // A surface that is already set is added to the config's surfaces and
            // recorded as not owned. Otherwise the config creates the input surface,
            // and owned stays true.
            if (inputSurface != null) {
                asyncVideoEncoder.createEncoderConfig().surfaces.add(inputSurface);
                owned = false;
                surface = inputSurface;
            }
            if (surface == null) {
                surface = asyncVideoEncoder.createEncoderConfig().createInputSurface();
            }
            // The surface must be non-null by now, whichever branch supplied it.
            Intrinsics.checkNotNull(surface, "nativeSurface");
            asyncVideoEncoder.surfaceOutput = new OwnedSurface(surface, owned);
        }
        return;
    }
}
