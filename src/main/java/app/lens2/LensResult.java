/*
 * Abstract base result whose two constructors both pass null to BaseResult.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LensResult extends BaseResult {
    /**
     * The marker argument is ignored and only keeps this signature distinct.
     */
    public LensResult(DefaultConstructorMarker marker) {
        super(null);
    }

    public LensResult() {
        super(null);
    }
}
