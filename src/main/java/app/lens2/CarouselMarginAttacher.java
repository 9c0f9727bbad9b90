package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;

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
            case 1 -> {
                LensCore lensCore = (LensCore) p1;
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                return new LocationProvider(this.context, lensCore);
            }
            default -> {
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) p1;
                Intrinsics.checkNotNullParameter(marginLayoutParams2, "$this$attachToViewGroup");
                marginLayoutParams2.bottomMargin = this.context.getResources().getDimensionPixelSize(com.rendania.halftime.R.dimen.lens_camera_carousel_widget_margin);
                return UnitValue.INSTANCE;
            }
        }
    }
}
