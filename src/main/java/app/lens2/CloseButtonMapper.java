/*
 * Restyles a captured target when it is a CloseButtonView, then returns the target unchanged.
 * switchId selects the input shape. With 0 the input is a pair of a translucency flag and a color
 * spec. Any other value takes a color spec alone. Other targets pass straight through, so both
 * branches always return the same object.
 */
package app.lens2;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.lenses.camera.closebutton.DefaultCloseButtonView;

import java.util.Objects;

public final class CloseButtonMapper implements IoFunction {
    public final int switchId;
    public final Object value;
    public final LensBaseState2 configuration;

    public CloseButtonMapper(Object value, LensBaseState2 configuration, int switchId) {
        this.switchId = switchId;
        this.value = value;
        this.configuration = configuration;
    }

    @Override
    public Object apply2(Object input) {
        switch (this.switchId) {
            case 0: {
                Object target = this.value;
                LensBaseState2 state = this.configuration;
                Pair pair = (Pair) input;
                // Fails with the Kotlin parameter name when the captured configuration or the
                // incoming pair is null.
                Intrinsics.checkNotNullParameter(state, "$configuration");
                Intrinsics.checkNotNullParameter(pair, "$dstr$isTranslucentHolder$colorSpec");
                boolean isTranslucentHolder = ((Boolean) pair.getFirst()).booleanValue();
                ColorSpec colorSpec = (ColorSpec) pair.getSecond();
                if (target instanceof CloseButtonView) {
                    CloseButtonView closeButtonView = (CloseButtonView) target;
                    CloseButtonStyle closeButtonStyle = (CloseButtonStyle) state;
                    // The color spec must be non-null. Only the translucency flag goes into the
                    // new style, with null as the second argument.
                    Objects.requireNonNull(colorSpec);
                    ((DefaultCloseButtonView) closeButtonView).c(new CloseButtonStyle(isTranslucentHolder, null));
                }
                return target;
            }
            default: {
                Object target = this.value;
                LensBaseState2 state = this.configuration;
                ColorSpec colorSpec = (ColorSpec) input;
                // The configuration and color spec are only null-checked here. The view receives a
                // DefaultTint built from null.
                Intrinsics.checkNotNullParameter(state, "$configuration");
                Intrinsics.checkNotNullParameter(colorSpec, "colorSpec");
                if (target instanceof CloseButtonView) {
                    CloseButtonView closeButtonView = (CloseButtonView) target;
                    DefaultTint defaultTint = (DefaultTint) state;
                    ((DefaultCloseButtonView) closeButtonView).c(new DefaultTint(null));
                }
                return target;
            }
        }
    }
}
