package com.belrorix.camerakit.internal;

// Missing from the first commit; TwoDigitYearField.printPartial needs it: a partial (a set of
// date-time field values) that tells whether it holds a field type and gives its value.

import app.lens2.ChronologyProvider;
import app.lens2.SortableItem;

public interface PartialValues extends SortableItem {
    /** Whether this partial holds a value of the given field type. */
    boolean isSupported(ChronologyProvider type);
}
