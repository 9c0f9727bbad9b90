/*
 * Stream transformer that runs one consumer, built around a fixed carousel configuration, for each
 * event from the upstream observable. The configuration combines the scaling item layout with the
 * four resource ids, the delay, the animated flag and the loading indicator held here.
 * CarouselLayoutUtils turns the loop flag into a scale. Errors and completion pass through to
 * empty handlers.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.rendania.halftime.R;

public final class LensCarouselOperator implements CarouselTransformer {

    public final Integer startResId;
    public final Integer endResId;
    public final Integer topResId;
    public final Integer bottomResId;
    public final boolean loop;
    public final Integer delayMillis;
    public final boolean animated;
    public final com.belrorix.camerakit.internal.CarouselLoadingIndicator downloadAnimationType;

    public LensCarouselOperator(Integer startResId, Integer endResId, Integer topResId, Integer bottomResId, boolean loop, Integer delayMillis, boolean animated, com.belrorix.camerakit.internal.CarouselLoadingIndicator downloadAnimationType) {
        this.startResId = startResId;
        this.endResId = endResId;
        this.topResId = topResId;
        this.bottomResId = bottomResId;
        this.loop = loop;
        this.delayMillis = delayMillis;
        this.animated = animated;
        this.downloadAnimationType = downloadAnimationType;
    }

    @Override
    public final Subscribable2 apply(Observable flowable) {
        // Throws when upstream is null, naming the parameter upstream.
        Intrinsics.checkNotNullParameter(flowable, "upstream");
        Integer layoutRes = R.layout.lenses_camera_carousel_item_view_scaling;
        // A single configuration object is built per apply call and shared by every event of that
        // stream.
        return flowable.doOnEach(new FilteringConsumer<>(new CarouselConfiguration(layoutRes, this.startResId, this.endResId, this.topResId, this.bottomResId, null, CarouselLayoutUtils.createCarouselScale(this.loop), this.delayMillis, false, this.animated, this.downloadAnimationType, 288), 9), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }
}
