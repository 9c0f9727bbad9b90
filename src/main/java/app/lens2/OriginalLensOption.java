/*
 * Descriptor named "Original Lens" carrying two flags, visible and showIcon. It is enabled exactly
 * when visible is true. Equality, hashing and the text form cover both flags.
 */
package app.lens2;

import app.support.DnMessages;

public final class OriginalLensOption extends AbstractDescriptor {
    public final boolean showIcon;
    public final boolean visible;

    public OriginalLensOption(boolean visible, boolean showIcon) {
        super(UnknownState.INSTANCE, null);
        this.visible = visible;
        this.showIcon = showIcon;
    }

    @Override
    public String getName() {
        return "Original Lens";
    }

    @Override
    public boolean isEnabled() {
        // showIcon has no effect here; only visible decides.
        return this.visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OriginalLensOption)) {
            return false;
        }
        OriginalLensOption originalLensOption = (OriginalLensOption) other;
        if (this.visible != originalLensOption.visible) {
            return false;
        }
        return this.showIcon == originalLensOption.showIcon;
    }

    @Override
    public int hashCode() {
        // Computes visible*31 + showIcon, which gives 0, 1, 31 or 32 for the four flag pairs, so
        // equal options hash alike.
        int iBoxBoolean = ((this.visible ? 1 : 0) * 31) + (this.showIcon ? 1 : 0);
        return iBoxBoolean;
    }

    @Override
    public String toString() {
        return DnMessages.builder("Original(visible=").append(this.visible).append(", showIcon=").append(this.showIcon).append(')').toString();
    }
}
