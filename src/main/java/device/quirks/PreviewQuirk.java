package device.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Holds nothing, so only its type distinguishes it among Quirk implementations.
 */
public class PreviewQuirk implements Quirk {
}
