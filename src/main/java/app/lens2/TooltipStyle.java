/*
 * Immutable value holding six int resource ids that size and style a tooltip and its pointer
 * triangle, with equality, hashing and a toString labelled Configuration, all over the six fields.
 */
package app.lens2;

public final class TooltipStyle {
    public final int horizontalMarginsRes;
    public final int horizontalPaddingRes;
    public final int tooltipRes;
    public final int triangleHeightRes;
    public final int triangleWidthRes;
    public final int verticalPaddingRes;

    public TooltipStyle(int tooltipRes, int horizontalMarginsRes, int horizontalPaddingRes, int verticalPaddingRes, int triangleHeightRes, int triangleWidthRes) {
        this.tooltipRes = tooltipRes;
        this.horizontalMarginsRes = horizontalMarginsRes;
        this.horizontalPaddingRes = horizontalPaddingRes;
        this.verticalPaddingRes = verticalPaddingRes;
        this.triangleHeightRes = triangleHeightRes;
        this.triangleWidthRes = triangleWidthRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooltipStyle)) {
            return false;
        }
        TooltipStyle tooltipStyle = (TooltipStyle) obj;
        // Equal only when all six ids match, checked in the same field order that hashCode uses.
        return this.tooltipRes == tooltipStyle.tooltipRes && this.horizontalMarginsRes == tooltipStyle.horizontalMarginsRes && this.horizontalPaddingRes == tooltipStyle.horizontalPaddingRes && this.verticalPaddingRes == tooltipStyle.verticalPaddingRes && this.triangleHeightRes == tooltipStyle.triangleHeightRes && this.triangleWidthRes == tooltipStyle.triangleWidthRes;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31 in constructor order, wrapping on int overflow;
        // tooltipRes 1 with every other id 0 gives 31^5 = 28629151, while triangleWidthRes 1 alone
        // gives 1.
        return (((((((((this.tooltipRes * 31) + this.horizontalMarginsRes) * 31) + this.horizontalPaddingRes) * 31) + this.verticalPaddingRes) * 31) + this.triangleHeightRes) * 31) + this.triangleWidthRes;
    }

    @Override
    public String toString() {
        // The label reads Configuration rather than TooltipStyle, so logs show that name.
        return "Configuration(tooltipRes=" + this.tooltipRes + ", horizontalMarginsRes=" + this.horizontalMarginsRes + ", horizontalPaddingRes=" + this.horizontalPaddingRes + ", verticalPaddingRes=" + this.verticalPaddingRes + ", triangleHeightRes=" + this.triangleHeightRes + ", triangleWidthRes=" + this.triangleWidthRes + ')';
    }
}
