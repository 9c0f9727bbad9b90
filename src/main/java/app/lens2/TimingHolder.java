package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the named modes (Snap3dMode is SNAP_3D). */
public abstract class TimingHolder {
    public final String name;

    public TimingHolder(String name, DefaultConstructorMarker marker) {
        this.name = name;
    }
}
