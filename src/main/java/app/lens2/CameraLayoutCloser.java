/*
 * Closeable constants told apart by an int index; close acts only for index 4 (the THREE
 * constant), where it reads a static field of CameraLayout, and does nothing for every other
 * index.
 */
package app.lens2;

import com.belrorix.camerakit.support.widget.CameraLayout;

import java.io.Closeable;

public final class CameraLayoutCloser implements Closeable {
    /**
     * Constant names do not follow their indexes: FIVE holds 0, NONE 1, ONE 2, and so on up to
     * FOUR with 5.
     */
    public static final CameraLayoutCloser FIVE = new CameraLayoutCloser(0);
    public static final CameraLayoutCloser NONE = new CameraLayoutCloser(1);
    public static final CameraLayoutCloser ONE = new CameraLayoutCloser(2);
    public static final CameraLayoutCloser TWO = new CameraLayoutCloser(3);
    public static final CameraLayoutCloser THREE = new CameraLayoutCloser(4);
    public static final CameraLayoutCloser FOUR = new CameraLayoutCloser(5);
    public final int index;

    @Override
    public final void close() {
        switch (this.index) {
            case 4:
                int i = CameraLayout.J0;
                return;
            default:
                return;
        }
    }

    public CameraLayoutCloser(int i) {
        this.index = i;
    }
}
