/*
 * A deferred carousel action: each getValue2 call builds an UpdatedState from the stored carousel
 * state with false, applies it to the carousel, and returns UnitValue.INSTANCE. The variant fixed
 * at construction picks the path. Variant 0 applies the update passing true. Any other value
 * applies it passing false and then clears and hides the carousel's selected-icon image view.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.belrorix.imageloading.view.SnapImageView;
import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

public final class CarouselSelectionTask extends RenderableLambda implements ValueSupplier4 {
    public final int variant;
    public final DefaultCarouselView carousel;
    public final VisibleState3 carouselState;

    public CarouselSelectionTask(DefaultCarouselView carousel, VisibleState3 carouselState, int n) {
        super(0);
        this.variant = n;
        this.carousel = carousel;
        this.carouselState = carouselState;
    }

    @Override
    public Object getValue2() {
        switch (this.variant) {
            case 0: {
                final DefaultCarouselView carousel = this.carousel;
                final UpdatedState carouselUpdate = new UpdatedState(this.carouselState, false);
                carousel.applyUpdate(carouselUpdate, true);
                return UnitValue.INSTANCE;
            }
            default: {
                final DefaultCarouselView carousel = this.carousel;
                final UpdatedState carouselUpdate = new UpdatedState(this.carouselState, false);
                carousel.applyUpdate(carouselUpdate, false);
                final SnapImageView selectedIconImageView = this.carousel.selectedIconImageView;
                // If the selected-icon view was never assigned, an uninitialized-property
                // exception naming selectedIconImageView is raised, and the view is neither
                // cleared nor hidden.
                if (selectedIconImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedIconImageView");
                    throw null;
                }
                // The image is cleared before the view is set to GONE, which also removes it from
                // layout.
                selectedIconImageView.clear();
                selectedIconImageView.setVisibility(View.GONE);
                return UnitValue.INSTANCE;
            }
        }
    }
}
