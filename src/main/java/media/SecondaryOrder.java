// Missing from the first commit; written for app.lens2.SortedBuffer.ORDER_BY_SECONDARY (AbstractTransferMeter sorts its samples by it to take the median).
package media;

import app.lens2.Dimensions;

import java.util.Comparator;

public final class SecondaryOrder {
    /** Orders the samples by their value (scale), smallest first. */
    public static final Comparator<Dimensions> COMPARATOR = (a, b) -> Float.compare(a.scale, b.scale);

    private SecondaryOrder() {
    }
}
