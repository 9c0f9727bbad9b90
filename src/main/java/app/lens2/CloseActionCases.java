package app.lens2;

// Moved out of CloseAction.java (stays on build/excluded.txt): close()'s kind 0 and its default (kind 2),
// with their lines and constructors. Kind 0 needs MetricsImageProcessor (still out); kind 2 needs
// app.camera.ui2.RotationTracker and RotationSensorListener, found nowhere in the tree. Kind 1 (the
// extension registry's unregistration) is in CloseAction.java. The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;

import app.camera.ui2.RotationSensorListener;
import app.camera.ui2.RotationTracker;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class CloseAction implements Closeable {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    @Override
    public final void close() throws IOException {
        int kind = this.kind;
        boolean removeEntry = false;
        switch (kind) {
            case 0:
            {
                MetricsImageProcessor metricsImageProcessor = (MetricsImageProcessor) this.first;
                Closeable closeable = (Closeable) this.second;
                ImageProcessor.Input input = (ImageProcessor.Input) this.third;
                Intrinsics.checkNotNullParameter(metricsImageProcessor, "");
                Intrinsics.checkNotNullParameter(closeable, "$inputConnection");
                Intrinsics.checkNotNullParameter(input, "$input");
                synchronized (metricsImageProcessor.connectedInputs) {
                    ImageProcessor.Input remove = metricsImageProcessor.connectedInputs.remove(closeable);
                    if (!Intrinsics.areEqual(remove, input)) {
                        throw new IllegalStateException("Expected [" + input + "] to be connected by [" + closeable + "] but got [" + remove + "]");
                    }
                }
                closeable.close();
                return;
            }
            default:
            {
                BooleanHolder booleanHolder = (BooleanHolder) this.first;
                RotationTracker rotationTracker = (RotationTracker) this.second;
                RotationSensorListener sensorListener = (RotationSensorListener) this.third;
                Intrinsics.checkNotNullParameter(booleanHolder, "$isRotationHandlingActive");
                Intrinsics.checkNotNullParameter(rotationTracker, "");
                Intrinsics.checkNotNullParameter(sensorListener, "$sensorEventListener");
                if (booleanHolder.value) {
                    booleanHolder.value = false;
                    rotationTracker.sensorManager.unregisterListener(sensorListener);
                }
                return;
            }
        }
    }

    public CloseAction(MetricsImageProcessor metricsImageProcessor, Closeable closeable, ImageProcessor.Input input) {
        this.kind = 0;
        this.first = metricsImageProcessor;
        this.second = closeable;
        this.third = input;
    }

    public CloseAction(BooleanHolder booleanHolder, RotationTracker rotationTracker, RotationSensorListener sensorListener) {
        this.kind = 2;
        this.first = booleanHolder;
        this.second = rotationTracker;
        this.third = sensorListener;
    }
}
