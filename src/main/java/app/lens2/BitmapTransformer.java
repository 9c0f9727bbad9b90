/*
 * Stateless two-argument function that returns a new bitmap made from the whole source bitmap
 * transformed by the given matrix; the shared INSTANCE can serve every caller.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapTransformer extends kotlin.jvm.internal.Lambda implements BinaryFunction {
    public static final BitmapTransformer INSTANCE = new BitmapTransformer();

    public BitmapTransformer() {
        super(2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Bitmap source = (Bitmap) obj;
        Matrix matrix = (Matrix) obj2;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        // Uses the full source area (origin 0,0, full width and height) with the matrix applied;
        // filter is false, so no smoothing is done when the matrix scales or rotates.
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(source, 0, 0, source.width, source.height, matrix, false)");
        return result;
    }
}
