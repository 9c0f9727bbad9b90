/*
 * An abstract mapper base whose subclasses must report a lens id; both constructors pass null to
 * the parent.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LensEffect extends BaseMapper {
    public LensEffect(DefaultConstructorMarker marker) {
        super(null);
    }

    public LensEffect() {
        super(null);
    }

    public abstract LensId getLensId();
}
