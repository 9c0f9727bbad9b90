package app.lens2;

import com.belrorix.camerakit.internal.c1_2;
import com.belrorix.camerakit.internal.r8_2;

public final class BadgeVisibilityFlow implements Disposable2 {
    public final ServiceProvider repository;
    public final DurationConverter timeProvider;
    public final Observable<Boolean> badgeShown;

    public BadgeVisibilityFlow(ServiceProvider serviceProvider, DurationConverter durationConverter) {
        this.repository = serviceProvider;
        this.timeProvider = durationConverter;
        this.badgeShown = c1_2.p(serviceProvider, null, 1)
                .b(r8_2.LENS_CREATE_WITH_BADGE_SHOWN_FROM_ACTION_LAST_TIME_MILLIS).map(new MultiplexedCallback(this))
                .distinctUntilChanged().replay(1).refCount();
    }

}
