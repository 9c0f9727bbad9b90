package app.lens2;
import kotlin.jvm.internal.Intrinsics;

// Moved out of MultiFunction.java (stays on build/excluded.txt): the pieces of that merged class whose
// types are found nowhere in the tree: create(Listener3) of the OptionsFactory interface (ProviderOptions,
// ListedItem, EmptyValueSource; OptionsProvider lacks logger/listener), the typed casts of combine's
// default branch (BaseValue, ComponentBase2), and apply3's case 15 (VisibilityState), used by GatedComposer.
public class MultiFunctionMoved {
    public final int kind = 0;

    public ProviderOptions create(Listener3 logger) {
        OptionsProvider options = new OptionsProvider();
        options.logger = logger;
        options.listener = logger;
        // The same empty source serves as both the lenses provider and the assets provider.
        ValueSource source = options.lensesProvider = (ValueSource<ListedItem>) (ValueSource) EmptyValueSource.INSTANCE;
        options.cacheProvider = LensTransformer4.INSTANCE;
        options.assetsProvider = source;
        Boolean bool = Boolean.FALSE;
        Objects.requireNonNull(bool);
        options.enabledFlag = bool;
        return options;
    }

    public Object combine(Object first, Object second) {
        switch (this.kind) {
            default:
                BaseValue previous = (BaseValue) first;
                return (ComponentBase2) second;
        }
    }

    public Object apply3(Object first, Object second, Object third) {
        switch (this.kind) {
            case 15: {
                Boolean hidden = (Boolean) third;
                Boolean recording = (Boolean) second;
                LensResultConverter current = (LensResultConverter) first;
                Intrinsics.checkNotNull(recording, "recording");
                // Recording always gives a non-visible state. When not recording, hidden gives a
                // visible state, and otherwise the current value is returned.
                if (recording.booleanValue()) {
                    return new VisibilityState(false, null, 2);
                }
                Intrinsics.checkNotNull(hidden, "hidden");
                return hidden.booleanValue() ? new VisibilityState(true, null, 2) : current;
            }
        }
        return null;
    }
}
