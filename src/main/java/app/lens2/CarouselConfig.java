/*
 * Holds carousel settings behind the CarouselController interface: visible ids, a listener, five
 * optional dimension resource ids and five boolean options. Each Integer setter validates its
 * resource id against the Resources given at construction before storing it. A wrong type or a
 * missing id throws IllegalArgumentException and leaves the old value in place. Getters return the
 * fields directly, but many interface method names differ from the fields they use; for example,
 * setCount stores marginBottomDimenRes.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

import app.lens.tasks.LensTaskCallable;
import app.support.DnMessages;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.ValueConsumer;

import java.util.Set;
import java.util.concurrent.Callable;

public final class CarouselConfig implements LensesComponent.Carousel.CarouselController {
    public final Resources resources;
    public final Callable<Set<String>> defaultValues;
    /**
     * Current visible ids, starting as an empty set; setVisibleIds replaces the whole set.
     */
    public Set<String> values;
    /**
     * Reported by isInitialized. setVisibleIds derives it from whether the new set is non-empty,
     * and setEnabled overwrites it directly.
     */
    public boolean enabled;
    /**
     * Returned by getIds; it starts as defaultValues and is not reassigned in this class.
     */
    public Callable<Set<String>> valuesProvider;
    public ValueConsumer<LensesComponent.Carousel.CarouselLens> listener;
    /**
     * These five Integer fields hold dimension resource ids and are null when unset. Each has a
     * setter that validates a non-null id before storing it.
     */
    public Integer heightDimenRes;
    public Integer paddingTopDimenRes;
    public Integer paddingBottomDimenRes;
    public Integer marginBottomDimenRes;
    public Integer closeButtonMarginBottomDimenRes;
    /**
     * primaryOption, secondaryOption and tertiaryOption start true in the constructor, while
     * extraOption and additionalOption default to false.
     */
    public boolean primaryOption;
    public boolean extraOption;
    public boolean secondaryOption;
    public boolean additionalOption;
    public boolean tertiaryOption;

    @Override
    public void setVisibleIds(Set<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        values = value;
        // An empty set turns enabled off. For example, setting {"a"} enables it, and setting an
        // empty set afterwards disables it.
        enabled = !value.isEmpty();
    }

    @Override
    public LensesComponent.Carousel.CarouselController setListener(ValueConsumer<LensesComponent.Carousel.CarouselLens> listener) {
        this.listener = listener;
        return this;
    }

    public CarouselConfig(Resources resources) {
        this.resources = resources;
        this.values = kotlin.collections.EmptySet.INSTANCE;
        // The default ids provider is built around this instance and also installed as
        // valuesProvider, so getIds returns it.
        this.defaultValues = new LensTaskCallable(this);
        this.valuesProvider = this.defaultValues;
        this.primaryOption = true;
        this.secondaryOption = true;
        this.tertiaryOption = true;
    }

    @Override
    public void setCount(Integer dimenRes) {
        // Validation runs before the assignment, so a rejected id throws and leaves
        // marginBottomDimenRes unchanged.
        validateDimen(dimenRes, "dimen", "marginBottomDimenRes");
        marginBottomDimenRes = dimenRes;
    }

    // Checks that the given resource id points to a resource of the expected type.
    public final void validateDimen(Integer integer, String suffix, String name) {
        // A null id skips validation, so passing null clears a dimension.
        if (integer == null) {
            return;
        }
        try {
            // An unknown id makes getResourceTypeName throw Resources.NotFoundException, which is
            // rethrown below as IllegalArgumentException with the cause attached.
            String resourceTypeName = resources.getResourceTypeName(integer);
            // Every caller in this class expects "dimen", so a resource of another type, such as a
            // color, is rejected with its actual type named in the message.
            if (!Intrinsics.areEqual(resourceTypeName, suffix)) {
                throw new IllegalArgumentException("Provided integer [" + integer + "] for [LensesComponent.Carousel.Configuration." + name + "" + suffix + "] resource type is an unexpected [" + resourceTypeName + "] resource type");
            }
        } catch (Resources.NotFoundException e2) {
            throw new IllegalArgumentException(DnMessages.appendWithSuffix(new StringBuilder().append("Provided integer [").append(integer).append("] for [LensesComponent.Carousel.Configuration.").append(name).append(""), suffix, "] resource type could not be found in the current context"), e2);
        }
    }

    @Override
    public boolean isInitialized() {
        return this.enabled;
    }

    @Override
    public LensesComponent.Carousel.CarouselView getView() {
        return null;
    }

    @Override
    public Integer getPosition() {
        // getPosition and setOffset share closeButtonMarginBottomDimenRes; the interface method
        // names do not match the stored fields.
        return this.closeButtonMarginBottomDimenRes;
    }

    @Override
    public void setSelectedPosition(Integer dimenRes) {
        validateDimen(dimenRes, "dimen", "paddingBottomDimenRes");
        paddingBottomDimenRes = dimenRes;
    }

    @Override
    public boolean isScrolling() {
        return this.additionalOption;
    }

    @Override
    public void setScrolling(boolean enabled) {
        this.additionalOption = enabled;
    }

    @Override
    public void setFirstVisible(Integer dimenRes) {
        validateDimen(dimenRes, "dimen", "heightDimenRes");
        heightDimenRes = dimenRes;
    }

    @Override
    public boolean isAnimating() {
        return this.tertiaryOption;
    }

    @Override
    public void setLoaded(boolean enabled) {
        this.primaryOption = enabled;
    }

    @Override
    public boolean isVisible() {
        return this.secondaryOption;
    }

    @Override
    public void setVisible(boolean enabled) {
        this.secondaryOption = enabled;
    }

    @Override
    public Integer getLastVisible() {
        return this.paddingTopDimenRes;
    }

    @Override
    public Integer getCount() {
        return this.marginBottomDimenRes;
    }

    @Override
    public Integer getSelectedIndex() {
        return this.paddingBottomDimenRes;
    }

    @Override
    public Callable<Set<String>> getIds() {
        return this.valuesProvider;
    }

    @Override
    public void setLastVisible(Integer dimenRes) {
        validateDimen(dimenRes, "dimen", "paddingTopDimenRes");
        paddingTopDimenRes = dimenRes;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setOffset(Integer dimenRes) {
        validateDimen(dimenRes, "dimen", "closeButtonMarginBottomDimenRes");
        closeButtonMarginBottomDimenRes = dimenRes;
    }

    @Override
    public Integer getFirstVisible() {
        return this.heightDimenRes;
    }

    @Override
    public void setAnimated(boolean enabled) {
        this.tertiaryOption = enabled;
    }

    @Override
    public void setSelectable(boolean enabled) {
        this.extraOption = enabled;
    }

    @Override
    public boolean isEmpty() {
        return this.extraOption;
    }

    @Override
    public Set<String> getVisibleIds() {
        return this.values;
    }

    @Override
    public boolean isLoaded() {
        return this.primaryOption;
    }
}
