/*
 * Derives a shared boolean stream from a stored long setting, the time in milliseconds when the
 * badge was last shown from an action. The long is mapped by a MultiplexedCallback bound to this
 * flow, then passed through distinctUntilChanged, replay(1) and refCount, in that order.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.CameraFeature;

public final class BadgeVisibilityFlow implements Disposable2 {
    public final ServiceProvider repository;
    public final DurationConverter timeProvider;
    public final Observable<Boolean> badgeShown;

    public BadgeVisibilityFlow(ServiceProvider serviceProvider, DurationConverter durationConverter) {
        this.repository = serviceProvider;
        this.timeProvider = durationConverter;
        this.badgeShown = MediaUtils.createWith(serviceProvider, null, 1)
                .getLong(CameraFeature.LENS_CREATE_WITH_BADGE_SHOWN_FROM_ACTION_LAST_TIME_MILLIS).map(new MultiplexedCallback(this))
                .distinctUntilChanged().replay(1).refCount();
    }

}
