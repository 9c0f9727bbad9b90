package app.lens2;

import com.belrorix.camerakit.internal.c1_2;
import com.belrorix.camerakit.internal.r8_2;

import app.lens.CallbackDispatcher;

public final class TooltipStateProvider implements StateSource {
    public final ServiceProvider settings;
    public final Observable<Boolean> tooltipShown;

    public TooltipStateProvider(ServiceProvider serviceProvider) {
        settings = serviceProvider;
        tooltipShown = c1_2.p(serviceProvider, null, 1)
                .e(r8_2.LENS_CAROUSEL_CREATE_TOOLTIP_WAS_SHOWN).map(CallbackDispatcher.SPAN_MAPPER).distinctUntilChanged().replay(1).refCount();
    }

    @Override
    public SessionBuilder getSession() {
        return settings.edit().putBoolean(r8_2.LENS_CAROUSEL_CREATE_TOOLTIP_WAS_SHOWN, true).commit();
    }

    @Override
    public Observable<Boolean> observeReady() {
        return this.tooltipShown;
    }
}
