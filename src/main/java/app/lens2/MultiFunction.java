package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;

import java.util.Arrays;
import java.util.Objects;

/**
 * One class implementing several small functional interfaces. kind picks what combine, apply3,
 * test and toString do, while apply2, compareItem and transform behave the same for every kind.
 * apply3 either packs three booleans into a TipsCompletionStatus or swaps a visibility state for a
 * hidden one while recording or hiding. combine installs a touch listener on a locked button, and
 * test filters by type.
 */
public class MultiFunction implements ItemPredicate2, Combiner, ItemPredicate, ByteTransform, TriFunction, IoFunction {
    // Selects which behaviour the shared methods below run.
    public final int kind;

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 19:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    @Override
    public Object apply2(Object value) {
        // Identity function for every kind; only kind 19 also reports itself as IdentityFunction.
        return value;
    }

    /**
     * This overload always sets kind 0, which has no explicit case, so every switch takes its
     * default branch.
     */
    public MultiFunction(Context context) {
        this.kind = 0;
    }

    @Override
    public int compareItem(Object item) {
        // Throws NullPointerException on null and otherwise returns 5 for any event; the result
        // never depends on the item.
        Objects.requireNonNull((LensEffectEvent) item);
        return 5;
    }

    @Override
    public Object combine(Object first, Object second) {
        switch (this.kind) {
            case 5:
                DefaultLockedButtonView defaultLockedButtonView = (DefaultLockedButtonView) first;
                View view = (View) second;
                Intrinsics.checkNotNull(view, "dispatchTo");
                // Installs a ClickOrLongPressListener built on the dispatch view as the button's
                // touch listener, then returns that same button.
                defaultLockedButtonView.setOnTouchListener(new ClickOrLongPressListener(view, false));
                return defaultLockedButtonView;
            default:
                // Every kind except 5 keeps the second argument and drops the first.
                return second;
        }
    }

    @Override
    public byte[] transform(byte[] bytes, int offset, int length) {
        // Copies the slice from offset for length bytes into a new array; for example, offset 2
        // and length 3 copy indices 2, 3 and 4. Arrays.copyOfRange throws if offset is past the
        // array and pads with zeros if the end runs past it.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public Object apply3(Object first, Object second, Object third) {
        switch (this.kind) {
            case 12: {
                Boolean hide = (Boolean) third;
                Boolean recording = (Boolean) second;
                BaseConfig baseConfig = (BaseConfig) first;
                Intrinsics.checkNotNull(recording, "recording");
                // The config passes through only when recording and hide are both false; recording
                // true, or hide true, gives HiddenStatus(false). hide is only checked and read
                // when recording is false.
                if (!recording.booleanValue()) {
                    Intrinsics.checkNotNull(hide, "hide");
                    if (!hide.booleanValue()) {
                        return baseConfig;
                    }
                }
                return new HiddenStatus(false);
            }
            case 18: {
                Boolean hide = (Boolean) third;
                Boolean recording = (Boolean) second;
                LensVisibilityState baseOptions3 = (LensVisibilityState) first;
                Intrinsics.checkNotNull(recording, "recording");
                // Same rule as kind 12, applied to a LensVisibilityState, returning
                // HiddenLens(false) while recording or hiding.
                if (!recording.booleanValue()) {
                    Intrinsics.checkNotNull(hide, "hide");
                    if (!hide.booleanValue()) {
                        return baseOptions3;
                    }
                }
                return new HiddenLens(false);
            }
            default: {
                Boolean onboardingTooltipEnabled = (Boolean) first;
                Boolean swipeTipCompleted = (Boolean) second;
                Boolean snapCaptureTipCompleted = (Boolean) third;
                // Default kind: the three flags are unboxed in argument order, each throwing if
                // null, and packed in the same order.
                Intrinsics.checkNotNull(onboardingTooltipEnabled, "isOnboardingTooltipEnabled");
                boolean booleanValue = onboardingTooltipEnabled.booleanValue();
                Intrinsics.checkNotNull(swipeTipCompleted, "isSwipeTipCompleted");
                boolean booleanValue2 = swipeTipCompleted.booleanValue();
                Intrinsics.checkNotNull(snapCaptureTipCompleted, "isSnapCaptureTipCompleted");
                return new TipsCompletionStatus(booleanValue, booleanValue2, snapCaptureTipCompleted.booleanValue());
            }
        }
    }

    @Override
    public boolean test(Object o) {
        switch (this.kind) {
            // Kind 4 accepts every non-null event and throws on null.
            case 4:
                Objects.requireNonNull((LensEffectEvent) o);
                return true;
            case 8:
                Intrinsics.checkNotNullParameter(o, "it");
                // Kinds 8 and 9 both keep only AbstractHolder12 instances.
                return o instanceof AbstractHolder12;
            case 9:
                Intrinsics.checkNotNullParameter(o, "it");
                return o instanceof AbstractHolder12;
            case 13:
                Intrinsics.checkNotNullParameter(o, "it");
                return o instanceof NoneLifecycle;
            default:
                // Kinds with no case here, 0 included, keep only LoadedState instances.
                Intrinsics.checkNotNullParameter(o, "it");
                return o instanceof LoadedState;
        }
    }
}
