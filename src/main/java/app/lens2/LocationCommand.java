package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Missing from the first commit: the base of the location-update commands (StartUpdating extends it
// through `super(null)`); no member of it is called.
public abstract class LocationCommand {
    public LocationCommand(DefaultConstructorMarker marker) {
    }
}
