/*
 * Adapts a two-argument Combiner to an IoFunction over an Object array by unpacking exactly two
 * elements into combine.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.Surface;

import app.support.DnMessages;
import com.belrorix.camerakit.internal.CameraLogger;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public final class MediaRecorderOutput<T1, T2, R> implements IoFunction<Object[], R> {
    public final Object target;

    public MediaRecorderOutput(Combiner combiner) {
        this.target = combiner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply2(Object[] objArr) {
        // The length must be exactly 2. A three-element array throws IllegalArgumentException with
        // the message "Array of size 2 expected but got 3".
        if (objArr.length == 2) {
            return (R) ((Combiner) target).combine(objArr[0], objArr[1]);
        }
        StringBuilder message = DnMessages.builder("Array of size 2 expected but got ");
        message.append(objArr.length);
        throw new IllegalArgumentException(message.toString());
    }
}
