// Missing from the first commit; written for app.lens2.SortedBuffer.ORDER_BY_PRIMARY (AbstractTransferMeter sorts its samples by it).
package media;

import app.lens2.Dimensions;

import java.util.Comparator;

public final class PrimaryOrder {
    /** Orders the samples by their running index (width), oldest first. */
    public static final Comparator<Dimensions> COMPARATOR = (a, b) -> a.width - b.width;

    private PrimaryOrder() {
    }
}
