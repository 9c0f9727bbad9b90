// Stand-in for CameraX's Quirks (androidx.camera:camera-core), which no registry here serves:
// the quirks a camera or device has, looked up by their type.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class Quirks {
    private final List<Quirk> quirks;

    public Quirks(List<Quirk> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public <T extends Quirk> T get(Class<T> quirkClass) {
        for (Quirk quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirkClass.cast(quirk);
            }
        }
        return null;
    }
}
