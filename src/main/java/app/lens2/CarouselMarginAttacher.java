package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;

// Kind 1 (the lens core's LocationProvider, LensCoreFactory3's only use) was moved with its lines to
// CarouselMarginAttacherCases.java (stays on build/excluded.txt); kinds 0 and 2 set the bottom margin.
public final class CarouselMarginAttacher extends RenderableLambda implements ExtensionCallback {
    public final int kind;
    public final Context context;

    public CarouselMarginAttacher(Context context, int kind) {
        super(1);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0 -> {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) p1;
                Intrinsics.checkNotNullParameter(marginLayoutParams, "$this$attachToViewGroup");
                marginLayoutParams.bottomMargin = this.context.getResources().getDimensionPixelSize(com.rendania.halftime.R.dimen.lens_camera_carousel_widget_margin);
                return UnitValue.INSTANCE;
            }
            // Kind 1 was moved with its lines to CarouselMarginAttacherCases.java (LocationProvider is out).
            case 1 -> throw new IllegalStateException("CarouselMarginAttacher kind 1");
            default -> {
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) p1;
                Intrinsics.checkNotNullParameter(marginLayoutParams2, "$this$attachToViewGroup");
                marginLayoutParams2.bottomMargin = this.context.getResources().getDimensionPixelSize(com.rendania.halftime.R.dimen.lens_camera_carousel_widget_margin);
                return UnitValue.INSTANCE;
            }
        }
    }
}
