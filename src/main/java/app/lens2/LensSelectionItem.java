/*
 * Mutable carousel entry that pairs one LensData with the list it came from, plus an enabled flag
 * and a label that stay writable after construction.
 */
package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

public final class LensSelectionItem implements LensesComponent.Carousel.CarouselLens {

    public final LensesComponent.LensData lens;

    public final List<LensesComponent.LensData> lensList;

    public boolean enabled;

    public String label;

    public LensSelectionItem(LensesComponent.LensData lens, List<? extends LensesComponent.LensData> lensList, boolean enabled, String label,
            LensesComponent.Carousel.Side side, int index) {
        this.lens = lens;
        // The cast only changes the declared type: the caller's list itself is stored, so later
        // changes to that list are visible here.
        this.lensList = (List<LensesComponent.LensData>) lensList;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public LensesComponent.LensData getLens() {
        return lens;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
