/*
 * Lookup table from ImageProcessor.Output.OutputMode ordinals to switch case numbers. Ordinals 0,
 * 1 and 2 map to 1, 2 and 3; any further ordinal stays 0.
 */
package app.lens2;

import com.belrorix.camerakit.ImageProcessor;

public abstract class ProcessorModeMap {
    public static final int[] $SwitchMap$com$snap$camerakit$ImageProcessor$c_2$e_2;

    static {
        int[] map = new int[ImageProcessor.Output.OutputMode.values().length];
        map[0] = 1;
        map[1] = 2;
        map[2] = 3;
        $SwitchMap$com$snap$camerakit$ImageProcessor$c_2$e_2 = map;
    }
}
