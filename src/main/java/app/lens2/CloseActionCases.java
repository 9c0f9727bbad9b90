package app.lens2;

// Moved out of CloseAction.java (stays on build/excluded.txt): close()'s default (kind 2),
// with its lines and constructor. Kind 2 needs
// app.camera.ui2.RotationTracker and RotationSensorListener, found nowhere in the tree. Kind 1 (the
// extension registry's unregistration) and kind 0 (MetricsImageProcessor's input close, back) are in CloseAction.java. The original class header is kept below as it was.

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

    public CloseAction(BooleanHolder booleanHolder, RotationTracker rotationTracker, RotationSensorListener sensorListener) {
        this.kind = 2;
        this.first = booleanHolder;
        this.second = rotationTracker;
        this.third = sensorListener;
    }
}
