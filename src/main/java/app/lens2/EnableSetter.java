/*
 * Shared callback that sets a given LensMarker16 enabled and returns UnitValue.INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class EnableSetter extends RenderableLambda implements ExtensionCallback {
    public static final EnableSetter INSTANCE = new EnableSetter();

    @Override
    public Object invoke(Object o) {
        // An argument that is not a LensMarker16 fails this cast, and a null one fails the next
        // check.
        LensMarker16 it = (LensMarker16) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.setEnabled(true);
        return UnitValue.INSTANCE;
    }

    public EnableSetter() {
        super(1);
    }
}
