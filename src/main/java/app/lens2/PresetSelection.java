/*
 * A value object that pairs a lens id with its chosen preset and the full collection of presets.
 * It runs null checks at construction and compares all three fields for equality.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

// Missing from the first commit; PresetLoader needs it: the preset chosen for a shown lens, with
// every known preset passed along.
public final class PresetSelection extends BaseOptions4 {
    public final LensId lensId;
    public final ConfigHolder preset;
    public final Collection<ConfigHolder> presets;

    public PresetSelection(LensId lensId, ConfigHolder preset, Collection<ConfigHolder> presets) {
        super(null);
        // All three arguments must be non-null. The checks throw before any field is set, which
        // lets hashCode call each field's hashCode without null guards.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(presets, "presets");
        this.lensId = lensId;
        this.preset = preset;
        this.presets = presets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetSelection)) {
            return false;
        }
        PresetSelection that = (PresetSelection) other;
        return Intrinsics.areEqual(this.lensId, that.lensId) && Intrinsics.areEqual(this.preset, that.preset)
                && Intrinsics.areEqual(this.presets, that.presets);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. For example, field hashes
        // 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (this.lensId.hashCode() * 31 + this.preset.hashCode()) * 31 + this.presets.hashCode();
    }

    @Override
    public String toString() {
        return "PresetSelection(lensId=" + this.lensId + ", preset=" + this.preset + ", presets=" + this.presets + ')';
    }
}
