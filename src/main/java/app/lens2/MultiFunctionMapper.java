package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;

// Its kinds 0-2, 6-10 and 12-16 (with their constants), test, combine, the two-value test and getFilters were
// moved, with their lines, to MultiFunctionMapperCases.java (stays on build/excluded.txt): each needs a class or
// member found nowhere or out of the build. This file keeps kinds 4, 5 and 11, the mapper (IoFunction) side.
public final class MultiFunctionMapper implements IoFunction {
    public static final MultiFunctionMapper KIND_4 = new MultiFunctionMapper(4);
    public static final MultiFunctionMapper KIND_5 = new MultiFunctionMapper(5);
    public static final MultiFunctionMapper KIND_11 = new MultiFunctionMapper(11);

    public final int kind;

    public MultiFunctionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply2(Object obj) {
        switch (this.kind) {
            case 11: {
                UnitValue value = (UnitValue) obj;
                Intrinsics.checkNotNullParameter(value, "");
                return EmptyFilter3.INSTANCE;
            }
            case 5: {
                Rect rect = (Rect) obj;
                Intrinsics.checkNotNullParameter(rect, "");
                ViewInsets viewInsets =
                        new ViewInsets(rect.left, rect.top, rect.right, rect.bottom);
                KeyboardState keyboardState = new KeyboardState(viewInsets);
                return keyboardState;
            }
            case 4: {
                ActivatedResult activeState = (ActivatedResult) obj;
                Intrinsics.checkNotNullParameter(activeState, "");
                return activeState.result;
            }
            default:
                // The other kinds were moved with their lines to MultiFunctionMapperCases.java.
                throw new IllegalStateException("MultiFunctionMapper kind " + this.kind);
        }

    }

}
