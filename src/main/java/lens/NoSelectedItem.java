package lens;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

/** The carousel's selection signal when no item is selected. */
public final class NoSelectedItem implements DefaultCarouselView.Signal {
    public static final NoSelectedItem INSTANCE = new NoSelectedItem();
}
