// Missing from the first commit; LensFavoritesState.kt imports it and zips its three favorites
// settings through FAVORITES_FLAGS.
package app.functions;

import kotlin.jvm.internal.Intrinsics;

import app.lens2.TriFunction;

/** Shared combiners over several setting values. */
public final class Combiners {

    /**
     * Takes (badge animation enabled, favorites in carousel enabled, collection mode enabled), in
     * that order, and gives whether the favorites badge animation is on: only when all three are.
     */
    public static final TriFunction<Boolean, Boolean, Boolean, Boolean> FAVORITES_FLAGS =
            (badgeAnimationEnabled, enabled, collectionModeEnabled) -> {
                Intrinsics.checkNotNullParameter(badgeAnimationEnabled, "badgeAnimationEnabled");
                Intrinsics.checkNotNullParameter(enabled, "enabled");
                Intrinsics.checkNotNullParameter(collectionModeEnabled, "collectionModeEnabled");
                return Boolean.valueOf(badgeAnimationEnabled.booleanValue() && enabled.booleanValue()
                        && collectionModeEnabled.booleanValue());
            };

    private Combiners() {
    }
}
