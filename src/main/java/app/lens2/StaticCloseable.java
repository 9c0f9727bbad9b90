/*
 * Four shared Closeable constants that differ only in kind. close() switches on that kind, and for
 * kinds 0, 1 and 2 it returns without doing anything.
 */
package app.lens2;

import app.camera.ui2.CameraUiHolder;
import java.io.Closeable;

public final class StaticCloseable implements Closeable {
    public static final StaticCloseable ONE;
    public static final StaticCloseable THREE;
    public static final StaticCloseable TWO;
    public static final StaticCloseable ZERO = new StaticCloseable(0);
    /**
     * Selects the branch in close(); the constants use 0 to 3, and any value above 2 takes the
     * default branch.
     */
    public final int kind;

    static {
        int i = 1;
        ONE = new StaticCloseable(i);
        int i2 = 2;
        TWO = new StaticCloseable(i2);
        THREE = new StaticCloseable(3);
    }

    public StaticCloseable(int i) {
        this.kind = i;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                Closeable closeable = CameraUiHolder.closeable;
                return;
        }
    }
}
