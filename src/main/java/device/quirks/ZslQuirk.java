package device.quirks;

import androidx.camera.core.impl.Quirk;

/**
 * Carries no state, so only its type tells it apart from other Quirk quirks.
 */
public class ZslQuirk implements Quirk {
}
