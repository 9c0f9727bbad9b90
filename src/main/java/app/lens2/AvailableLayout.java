/*
 * Immutable value holding a grid layout: row count, item height and width, integer width and
 * height, and canvas bias and pivot pairs. equals, hashCode and toString all cover the same nine
 * fields, so two layouts built from the same arguments compare equal, hash alike and print alike.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.lenses.camera.explorer.preview.DefaultExplorerPreviewView;
import app.hashing.HashCodes;
import app.support.DnMessages;

public final class AvailableLayout extends DefaultExplorerPreviewView.a_2 {

    public final int rows;
    public final float itemHeight;
    public final float itemWidth;
    public final int width;
    public final int height;
    public final float canvasBiasX;
    public final float canvasBiasY;
    public final float canvasPivotX;
    public final float canvasPivotY;

    public AvailableLayout(int rows, float itemHeight, float itemWidth, int width, int height, float canvasBiasX, float canvasBiasY, float canvasPivotX, float canvasPivotY) {
        super(null);
        this.rows = rows;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.width = width;
        this.height = height;
        this.canvasBiasX = canvasBiasX;
        this.canvasBiasY = canvasBiasY;
        this.canvasPivotX = canvasPivotX;
        this.canvasPivotY = canvasPivotY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AvailableLayout)) {
            return false;
        } else {
            AvailableLayout that = (AvailableLayout) other;
            // Ints compare with ==, but each float is boxed and goes through Intrinsics.areEqual,
            // which uses Float.equals: NaN equals NaN, and 0.0f and -0.0f count as different,
            // unlike the == operator.
            return this.rows == that.rows && Intrinsics.areEqual((Object) this.itemHeight, that.itemHeight)
                    && Intrinsics.areEqual((Object) this.itemWidth, that.itemWidth) && this.width == that.width
                    && this.height == that.height && Intrinsics.areEqual((Object) this.canvasBiasX, that.canvasBiasX)
                    && Intrinsics.areEqual((Object) this.canvasBiasY, that.canvasBiasY)
                    && Intrinsics.areEqual((Object) this.canvasPivotX, that.canvasPivotX)
                    && Intrinsics.areEqual((Object) this.canvasPivotY, that.canvasPivotY);
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields equals checks,
        // so equal layouts hash alike.
        int result = rows * 31;
        result = HashCodes.addFloat(itemHeight, result, 31);
        // width is added after the itemWidth step and the sum is multiplied by 31; height is
        // folded the same way on the next line instead of through HashCodes.addFloat.
        result = (HashCodes.addFloat(itemWidth, result, 31) + width) * 31;
        result = (result + height) * 31;
        result = HashCodes.addFloat(canvasBiasX, result, 31);
        result = HashCodes.addFloat(canvasBiasY, result, 31);
        result = HashCodes.addFloat(canvasPivotX, result, 31);
        // The last field is added as its raw bits with no further multiply, the same bit view
        // Float.equals compares, so -0.0f and 0.0f stay apart here too.
        return Float.floatToIntBits(canvasPivotY) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.create("Available(rows=");
        builder = builder.append(rows)
                .append(", itemHeight=")
                .append(itemHeight)
                .append(", itemWidth=")
                .append(itemWidth)
                .append(", width=")
                .append(width)
                .append(", height=")
                .append(height)
                .append(", canvasBiasX=")
                .append(canvasBiasX)
                .append(", canvasBiasY=")
                .append(canvasBiasY);
        builder = builder.append(", canvasPivotX=")
                .append(canvasPivotX);
        return DnMessages.appendAndClose(builder.append(", canvasPivotY="), this.canvasPivotY, ')');
    }
}
