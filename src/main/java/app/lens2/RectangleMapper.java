/*
 * Stateless singleton mapper: invoke rejects a null rectangle and otherwise returns itself, so
 * mapping leaves the mapper unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class RectangleMapper extends BaseMapper {
    public static final RectangleMapper INSTANCE = new RectangleMapper();

    @Override
    public BaseMapper invoke(ViewInsets obj) {
        Intrinsics.checkNotNullParameter((ViewInsets) obj, "rectangle");
        return this;
    }

    public RectangleMapper() {
        super(null);
    }
}
