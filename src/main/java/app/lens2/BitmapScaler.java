/*
 * Adapts Android's Bitmap.createScaledBitmap to a four-argument function, shared through the
 * single instance field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class BitmapScaler extends kotlin.jvm.internal.Lambda implements Function4 {
    public static final BitmapScaler instance = new BitmapScaler();

    public BitmapScaler() {
        super(4);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Bitmap bitmap = (Bitmap) obj;
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        Intrinsics.checkNotNullParameter(bitmap, "source");
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, intValue, intValue2, booleanValue);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(source, width, height, filter)");
        return createScaledBitmap;
    }
}
