/*
 * Lookup table indexed by OutputMode ordinal that gives ordinal 1 the case 1, ordinal 2 the case
 * 2, and every other ordinal 0.
 */
package app.lens2;

import com.belrorix.camerakit.ImageProcessor;

public abstract class ProcessorSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$ImageProcessor$c_2$e_2;

    static {
        int[] mapping = new int[ImageProcessor.Output.OutputMode.values().length];
        mapping[1] = 1;
        mapping[2] = 2;
        $SwitchMap$com$snap$camerakit$ImageProcessor$c_2$e_2 = mapping;
    }
}
