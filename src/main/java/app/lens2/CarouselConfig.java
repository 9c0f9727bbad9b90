package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

import app.lens.tasks.LensTaskCallable;
import app.support.DnMessages;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.ValueConsumer;

import java.util.Set;
import java.util.concurrent.Callable;

public final class CarouselConfig implements LensesComponent.Carousel.Configuration {
    public final Resources resources;
    public final Callable<Set<String>> defaultValues;
    public Set<String> values;
    public boolean enabled;
    public Callable<Set<String>> valuesProvider;
    public ValueConsumer<LensesComponent.Carousel.c_2> listener;
    public Integer heightDimenRes;
    public Integer paddingTopDimenRes;
    public Integer paddingBottomDimenRes;
    public Integer marginBottomDimenRes;
    public Integer closeButtonMarginBottomDimenRes;
    public boolean primaryOption;
    public boolean extraOption;
    public boolean secondaryOption;
    public boolean additionalOption;
    public boolean tertiaryOption;

    @Override
    public void e(Set<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        values = value;
        enabled = !value.isEmpty();
    }

    @Override
    public LensesComponent.Carousel.Configuration p(ValueConsumer<LensesComponent.Carousel.c_2> listener) {
        this.listener = listener;
        return this;
    }

    public CarouselConfig(Resources resources) {
        this.resources = resources;
        this.values = EmptyValueSet.INSTANCE;
        this.defaultValues = new LensTaskCallable(this);
        this.valuesProvider = this.defaultValues;
        this.primaryOption = true;
        this.secondaryOption = true;
        this.tertiaryOption = true;
    }

    @Override
    public void A(Integer dimenRes) {
        validateDimen(dimenRes, "dimen", "marginBottomDimenRes");
        marginBottomDimenRes = dimenRes;
    }

    // Checks that the given resource id points to a resource of the expected type.
    public final void validateDimen(Integer integer, String suffix, String name) {
        if (integer == null) {
            return;
        }
        try {
            String resourceTypeName = resources.getResourceTypeName(integer);
            if (!Intrinsics.areEqual(resourceTypeName, suffix)) {
                throw new IllegalArgumentException("Provided integer [" + integer + "] for [LensesComponent.Carousel.Configuration." + name + "" + suffix + "] resource type is an unexpected [" + resourceTypeName + "] resource type");
            }
        } catch (Resources.NotFoundException e2) {
            throw new IllegalArgumentException(DnMessages.appendWithSuffix(new StringBuilder().append("Provided integer [").append(integer).append("] for [LensesComponent.Carousel.Configuration.").append(name).append(""), suffix, "] resource type could not be found in the current context"), e2);
        }
    }

    @Override
    public boolean b() {
        return this.enabled;
    }

    @Override
    public LensesComponent.Carousel.f_2 c() {
        return null;
    }

    @Override
    public Integer d() {
        return this.closeButtonMarginBottomDimenRes;
    }

    @Override
    public void f(Integer dimenRes) {
        validateDimen(dimenRes, "dimen", "paddingBottomDimenRes");
        paddingBottomDimenRes = dimenRes;
    }

    @Override
    public boolean g() {
        return this.additionalOption;
    }

    @Override
    public void h(boolean enabled) {
        this.additionalOption = enabled;
    }

    @Override
    public void i(Integer dimenRes) {
        validateDimen(dimenRes, "dimen", "heightDimenRes");
        heightDimenRes = dimenRes;
    }

    @Override
    public boolean j() {
        return this.tertiaryOption;
    }

    @Override
    public void k(boolean enabled) {
        this.primaryOption = enabled;
    }

    @Override
    public boolean l() {
        return this.secondaryOption;
    }

    @Override
    public void m(boolean enabled) {
        this.secondaryOption = enabled;
    }

    @Override
    public Integer n() {
        return this.paddingTopDimenRes;
    }

    @Override
    public Integer o() {
        return this.marginBottomDimenRes;
    }

    @Override
    public Integer q() {
        return this.paddingBottomDimenRes;
    }

    @Override
    public Callable<Set<String>> r() {
        return this.valuesProvider;
    }

    @Override
    public void s(Integer dimenRes) {
        validateDimen(dimenRes, "dimen", "paddingTopDimenRes");
        paddingTopDimenRes = dimenRes;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void t(Integer dimenRes) {
        validateDimen(dimenRes, "dimen", "closeButtonMarginBottomDimenRes");
        closeButtonMarginBottomDimenRes = dimenRes;
    }

    @Override
    public Integer u() {
        return this.heightDimenRes;
    }

    @Override
    public void v(boolean enabled) {
        this.tertiaryOption = enabled;
    }

    @Override
    public void w(boolean enabled) {
        this.extraOption = enabled;
    }

    @Override
    public boolean x() {
        return this.extraOption;
    }

    @Override
    public Set<String> y() {
        return this.values;
    }

    @Override
    public boolean z() {
        return this.primaryOption;
    }
}
