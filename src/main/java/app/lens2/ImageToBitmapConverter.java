/*
 * Converts a JPEG camera Image into a Bitmap by copying the bytes of its first plane and decoding
 * them with BitmapFactory. Any other format throws IllegalArgumentException naming the format
 * number.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public final class ImageToBitmapConverter extends Lambda<Object> implements ExtensionCallback {
    public static final ImageToBitmapConverter INSTANCE = new ImageToBitmapConverter();

    public ImageToBitmapConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Image image = (Image) obj;
        Intrinsics.checkNotNullParameter(image, "image");
        if (image.getFormat() != ImageFormat.JPEG) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unsupported ImageFormat ", Integer.valueOf(image.getFormat())));
        }
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // The array is sized by the buffer's capacity, while get fills it from the current
        // position. It throws BufferUnderflowException if fewer bytes remain.
        byte[] bytes = new byte[buffer.capacity()];
        buffer.get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // decodeByteArray returns null for data it cannot decode, and this check turns that null
        // into an exception.
        Intrinsics.checkNotNullExpressionValue(bitmap, "{\n            val buffer = planes[0].buffer\n            val bytes = ByteArray(buffer.capacity())\n            buffer[bytes]\n            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)\n        }");
        return bitmap;
    }
}
