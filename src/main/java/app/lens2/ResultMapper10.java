/*
 * Maps a UnitValue click signal to a result for the current image. Kind 0 yields ItemSelected, and
 * any other kind yields EditButtonClicked2. Each result carries the model of the ImageItem read
 * from source at the moment apply2 runs; the incoming value is only null-checked.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper10 implements IoFunction {
    public final int kind;
    public final ValueSupplier4 source;

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                final UnitValue itemClick = (UnitValue) obj;
                Intrinsics.checkNotNullParameter(this.source, "");
                Intrinsics.checkNotNullParameter(itemClick, "");
                return new ItemSelected(((ImageItem) this.source.getValue2()).model);
            default:
                final UnitValue editClick = (UnitValue) obj;
                Intrinsics.checkNotNullParameter(this.source, "");
                Intrinsics.checkNotNullParameter(editClick, "");
                return new EditButtonClicked2(((ImageItem) this.source.getValue2()).model);
        }
    }

    public ResultMapper10(ValueSupplier4 valueSupplier4, int kind) {
        this.kind = kind;
        this.source = valueSupplier4;
    }
}
