/*
 * One-argument callback whose non-zero classIds set the volume of the received lens.VideoPlayer
 * from the enabled flag and return UnitValue.INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensStateFunction extends ResourceBase implements ExtensionCallback {
    public final boolean enabled;
    public final int classId;

    public LensStateFunction(boolean enabled, int classId) {
        super(1);
        this.classId = classId;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                // Kind 0 was moved with its lines to LensStateFunctionCases.java (stays on build/excluded.txt).
                throw new IllegalStateException("LensStateFunction kind 0");
            default:
                lens.VideoPlayer it = (lens.VideoPlayer) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // enabled true sets the volume to 0.0f (silent), and false sets it to 1.0f. A null
                // player fails the check above first.
                it.setVolume(this.enabled ? 0.0f : 1.0f);
                return UnitValue.INSTANCE;
        }
    }
}
