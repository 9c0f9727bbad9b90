/*
 * Tracks whether the lens carousel tooltip was shown, backed by one boolean setting. observeReady
 * returns a stream of that setting mapped through NEGATING_MAPPER, and getSession writes true
 * under the same key.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.CameraFeature;

import app.lens.CallbackDispatcher;

public final class TooltipStateProvider implements StateSource {
    public final ServiceProvider settings;
    public final Observable<Boolean> tooltipShown;

    public TooltipStateProvider(ServiceProvider serviceProvider) {
        settings = serviceProvider;
        // The value read passes through distinctUntilChanged, replay(1) and refCount, in that
        // order; the stream is built once for each provider.
        tooltipShown = MediaUtils.createWith(serviceProvider, null, 1)
                .getBoolean(CameraFeature.LENS_CAROUSEL_CREATE_TOOLTIP_WAS_SHOWN).map(ValueMapper2.NEGATING_MAPPER).distinctUntilChanged().replay(1).refCount();
    }

    @Override
    public Completable getSession() {
        return settings.getDispatcher().putBoolean(CameraFeature.LENS_CAROUSEL_CREATE_TOOLTIP_WAS_SHOWN, true).build();
    }

    @Override
    public Observable<Boolean> observeReady() {
        return this.tooltipShown;
    }
}
