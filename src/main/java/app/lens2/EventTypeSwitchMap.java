/*
 * Calls MediaCategory.values() during class initialization, then fills the public switch table
 * with a fixed array.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaCategory;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$EventType;

    static {
        MediaCategory.values();
        $SwitchMap$com$snap$camerakit$internal$EventType = new int[]{1, 2, 3, 4, 5};
    }
}
