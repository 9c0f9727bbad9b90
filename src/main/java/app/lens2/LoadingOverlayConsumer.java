package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.belrorix.camerakit.internal.CameraLogger;


public final class LoadingOverlayConsumer implements EventStream {
    public final View view;

    @Override
    public void accept(final Object value) {
        AbstractBase5 model = (AbstractBase5) value;
        Intrinsics.checkNotNullParameter(model, "model");
        View view = this.view;
        if (!Intrinsics.areEqual(model, LoadingStates.HIDDEN)) {
            throw new NoWhenBranchMatchedException();
        }

        CameraLogger.INSTANCE.debug("DefaultLoadingOverlayView");
        view.setVisibility(View.GONE);
    }

    public LoadingOverlayConsumer(final View view) {
        this.view = view;
    }
}
