package app.lens2;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

/** The carousel's selection signal when an item is selected. */
public final class SelectedItemState implements DefaultCarouselView.Signal {
    public final AbstractDescriptor item;

    public SelectedItemState(AbstractDescriptor item) {
        this.item = item;
    }
}
