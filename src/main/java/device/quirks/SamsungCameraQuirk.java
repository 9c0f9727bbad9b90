/*
 * Keeps two model names in a fixed-size static list; its elements can be replaced but its length
 * cannot change.
 */
package device.quirks;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public class SamsungCameraQuirk implements Quirk {

    public static final List<String> SAMSUNG_MODELS;

    static {
        SAMSUNG_MODELS = Arrays.asList("SM-J710MN", "SM-T580");
    }
}
