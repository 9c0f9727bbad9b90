/*
 * Static factories for the lens camera carousel. One builds a ScalingAnimation from two fixed
 * dimension resources and a scale factor. The other two build a LensCarouselOperator from optional
 * resource ids, an animation duration, an axis flag, a loading indicator and a centering flag.
 */
package app.lens2;

import com.rendania.halftime.R;

public final class CarouselLayoutUtils {

    public static final ScalingAnimation createCarouselScale(boolean shouldScaleUp) {
        // Scaling up uses a factor of 1.4 and anything else uses 1.2; the same two dimension
        // resources are used in both cases.
        float scalingFactor = shouldScaleUp ? 1.4F : 1.2F;
        return new ScalingAnimation(
                R.dimen.lens_camera_carousel_item_size_scaling,
                R.dimen.lens_camera_carousel_item_offset_scaling,
                scalingFactor
        );
    }

    public static final <T> CarouselTransformer<T, T> createTransformer(Integer endMarginResId, Integer startMarginResId, Integer paddingResId, Integer centerMarginResId, Integer scalingAnimationDurationMs, boolean reverseAxes, com.belrorix.camerakit.internal.CarouselLoadingIndicator fadeLeftEnd, boolean focusCenterByPadding) {
        // The constructor takes focusCenterByPadding fifth, ahead of the duration, so its argument
        // order differs from this method's own.
        return new LensCarouselOperator(endMarginResId, startMarginResId, paddingResId, centerMarginResId, focusCenterByPadding, scalingAnimationDurationMs, reverseAxes, fadeLeftEnd);
    }

    /** createTransformer under the name LensesComponentFactory.kt calls it by. */
    public static <T> CarouselTransformer<T, T> create(Integer endMarginResId, Integer startMarginResId, Integer paddingResId, Integer centerMarginResId, Integer scalingAnimationDurationMs, boolean reverseAxes, com.belrorix.camerakit.internal.CarouselLoadingIndicator fadeLeftEnd, boolean focusCenterByPadding) {
        return createTransformer(endMarginResId, startMarginResId, paddingResId, centerMarginResId, scalingAnimationDurationMs, reverseAxes, fadeLeftEnd, focusCenterByPadding);
    }
}
