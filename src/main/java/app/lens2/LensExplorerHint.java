package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.CameraFeature;

/**
 * Reads from the store whether the lens explorer hint was shown.
 */
public final class LensExplorerHint implements EventMarker {
    public final ServiceProvider store;

    public LensExplorerHint(ServiceProvider store) {
        this.store = store;
        // Reads the shown flag at most once, mapped to Boolean, defaulting to false.
        MediaUtils.createWith(store, null, 1).getBoolean(CameraFeature.LENS_EXPLORER_HINT_WAS_SHOWN)
                .take(1L)
                .map(Functions.TO_BOOLEAN)
                .defaultIfEmpty(Boolean.FALSE);
    }
}
