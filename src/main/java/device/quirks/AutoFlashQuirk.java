/*
 * Marker quirk with no state or methods; only its type carries meaning.
 */
package device.quirks;

import androidx.camera.core.impl.Quirk;

public class AutoFlashQuirk implements Quirk {
}
