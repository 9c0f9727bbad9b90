/*
 * Consumes loading-overlay models for one view. Only the EmptyReplacement singleton is accepted,
 * and it hides the view; any other model throws NoWhenBranchMatchedException.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.belrorix.camerakit.internal.CameraLogger;


public final class LoadingOverlayConsumer implements ValueConsumer {
    public final View view;

    @Override
    public void accept(final Object value) {
        LensBaseParams model = (LensBaseParams) value;
        Intrinsics.checkNotNullParameter(model, "model");
        View view = this.view;
        // Models are compared by equality with the singleton; anything else counts as an unhandled
        // branch.
        if (!Intrinsics.areEqual(model, EmptyReplacement.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }

        CameraLogger.INSTANCE.debug("DefaultLoadingOverlayView");
        // GONE also removes the view from layout, not only from sight.
        view.setVisibility(View.GONE);
    }

    public LoadingOverlayConsumer(final View view) {
        this.view = view;
    }
}
