package app.lens2;

import com.belrorix.camerakit.internal.y6_2;

/**
 * Maps {@link y6_2} ordinals to switch case labels.
 */
public abstract class ProcessingStateSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$y6_2;

    static {
        // Calling values() makes y6_2 initialize before the table is built.
        y6_2.values();
        int[] is = new int[2];
        // Only ordinal 0 maps to case 1. Ordinal 1 stays 0 and matches no case.
        is[0] = 1;
        $SwitchMap$com$snap$camerakit$internal$y6_2 = is;
    }
}
