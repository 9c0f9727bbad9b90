package app.lens2;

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
            case 1:
            {
                ExtensionRegistryImpl extensionRegistryImpl = (ExtensionRegistryImpl) this.first;
                String str = (String) this.second;
                Extension extension = (Extension) this.third;
                Intrinsics.checkNotNullParameter(extensionRegistryImpl, "");
                Intrinsics.checkNotNullParameter(str, "$identifier");
                Intrinsics.checkNotNullParameter(extension, "$extension");
                Iterable callbacks = EmptyItemList.INSTANCE;
                ValueTriple triple = extensionRegistryImpl.extensionsByIdentifier.get(str);
                if (triple != null) {
                    ReentrantLock reentrantLock = (ReentrantLock) triple.first;
                    List list = (List) triple.second;
                    Iterable list2 = (List) triple.third;
                    reentrantLock.lock();
                    try {
                        if (list.remove(extension)) {
                            callbacks = list2;
                        }
                        removeEntry = list.isEmpty();
                    } finally {
                        reentrantLock.unlock();
                    }
                }
                if (removeEntry) {
                    extensionRegistryImpl.extensionsByIdentifier.remove(str);
                }
                for (ExtensionCallback callback : (Iterable<ExtensionCallback>) callbacks) {
                    callback.invoke(extension);
                }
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

    public CloseAction(ExtensionRegistryImpl extensionRegistryImpl, String identifier, Extension extension) {
        this.kind = 1;
        this.first = extensionRegistryImpl;
        this.second = identifier;
        this.third = extension;
    }

    public CloseAction(BooleanHolder booleanHolder, RotationTracker rotationTracker, RotationSensorListener sensorListener) {
        this.kind = 2;
        this.first = booleanHolder;
        this.second = rotationTracker;
        this.third = sensorListener;
    }
}
