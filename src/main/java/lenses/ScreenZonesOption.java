// Missing from the first commit; needed by LensesComponentFactoryCases.kt (createCameraZones, j0_2.s), which
// makes the lenses component's camera zones plugin as ScreenZonesOption(3) given the component, the camera
// sizes, the screen zones and the safe areas.
package lenses;

import app.lens2.ComponentProvider5;
import app.lens2.ResultHolder;
import app.lens2.ResultSource;

/**
 * The tree's ComponentProvider5 kind 3 (its get() builds LensConfigProvider, the lens core's session
 * streams from the lens core holder, the camera sizes, the camera screen zones and the keyboard zone)
 * under the caller's name and with the caller's field names, which get() hands to a ComponentProvider5
 * of the kind as its fourth, first, second and third. (It holds one instead of extending it, as
 * ResourcePlugin does for kind 0, because the Kotlin caller returns it as a typed ResultHolder, which
 * ComponentProvider5's raw ValueSupplier3 rules out.) It waits out of the build (build/excluded.txt)
 * with ComponentProvider5.
 */
public final class ScreenZonesOption implements ResultHolder<ResultSource> {
    public final int kind;
    public Object dependencies;
    public Object cameraSizeProperties;
    public Object screenZones;
    public Object safeAreas;

    public ScreenZonesOption(int kind) {
        this.kind = kind;
    }

    @Override
    public ResultSource get() {
        ComponentProvider5 provider = new ComponentProvider5(kind);
        provider.fourth = dependencies;
        provider.first = cameraSizeProperties;
        provider.second = screenZones;
        provider.third = safeAreas;
        return (ResultSource) provider.get();
    }
}
