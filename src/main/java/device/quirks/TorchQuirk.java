/*
 * Empty marker quirk; only its type identifies it.
 */
package device.quirks;

import androidx.camera.core.impl.Quirk;

public class TorchQuirk implements Quirk {
}
