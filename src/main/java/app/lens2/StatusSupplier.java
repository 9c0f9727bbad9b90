package app.lens2;

import com.belrorix.camerakit.internal.CameraFeature;
import com.belrorix.camerakit.internal.MediaUtils;

import java.util.concurrent.Callable;

/**
 * Supplies the favorites-tooltip flag of a StatusFlowHolder: whether the tooltip may still be
 * shown, that is the negated LENSES_FAVORITES_TOOLTIP_SHOWN setting, read once (the setting's
 * default when nothing is stored). Each call builds a new read.
 */
// DeferredTaskCallable's kind 6 (out of the build) builds the same read for the same holder.
public final class StatusSupplier implements Callable<Object> {
    public final StatusFlowHolder owner;

    public StatusSupplier(StatusFlowHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        CameraFeature feature = CameraFeature.LENSES_FAVORITES_TOOLTIP_SHOWN;
        return MediaUtils.createWith(this.owner.settings, null, 1)
                .getBoolean(feature)
                .first((Boolean) feature.config.value)
                .map(ValueMapper2.NEGATING_MAPPER)
                .toFlowable();
    }
}
