/*
 * Records once, at construction, whether DeviceQuirks reports a TorchQuirk; enabled is true only
 * when that lookup is non-null.
 */
package app.core2;

import device.quirks.DeviceQuirks;
import device.quirks.TorchQuirk;

public class OptionalFeatureCheck {
    public final boolean enabled;
    public OptionalFeatureCheck() {
        TorchQuirk quirk = DeviceQuirks.get(TorchQuirk.class);
        this.enabled = quirk != null;
    }
}
