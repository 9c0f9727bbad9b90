package app.lens2;

import android.view.View;

import com.belrorix.camerakit.internal.le7;
import com.belrorix.camerakit.internal.t1_2;

import app.lens2.k42;

public final class LoadingOverlayConsumer implements EventStream {
    public final View view;

    @Override
    public void accept(final Object value) {
        AbstractBase5 model = (AbstractBase5) value;
        k42.j(model, "model");
        View view = this.view;
        if (!k42.g(model, LoadingStates.HIDDEN)) {
            throw new le7();
        }

        t1_2.a.o("DefaultLoadingOverlayView");
        view.setVisibility(View.GONE);
    }

    public LoadingOverlayConsumer(final View view) {
        this.view = view;
    }
}
