/*
 * Abstract AbstractConfig subclass whose constructors both pass null to the superclass and ignore
 * the marker.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseMediaItem extends AbstractConfig {

    public BaseMediaItem(DefaultConstructorMarker marker) {
        super(null);
    }

    public BaseMediaItem() {
        super(null);
    }
}
