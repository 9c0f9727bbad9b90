/*
 * Pairs an extension point value with a Closeable: getValue returns the value given to the
 * constructor, and close passes straight to the Closeable, including any IOException.
 */
package app.lens2;

import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;
import java.io.IOException;

public final class ExtensionHandle<T> implements Extension.Point<T>, Closeable {
    public final Closeable closeable;
    public final T point;

    @Override
    public void close() throws IOException {
        this.closeable.close();
    }

    @Override
    public T getValue() {
        return this.point;
    }

    public ExtensionHandle(T t, Closeable closeable) {
        this.point = t;
        this.closeable = closeable;
    }
}
