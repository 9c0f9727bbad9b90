/*
 * Exposes a fixed-size, single-entry list of model names as a static constant.
 */
package device.quirks;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public class Nexus4Quirk implements Quirk {

    public static final List<String> NEXUS_4_MODELS;

    static {
        NEXUS_4_MODELS = Arrays.asList("NEXUS 4");
    }
}
