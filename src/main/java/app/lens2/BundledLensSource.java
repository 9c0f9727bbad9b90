/*
 * Singleton lens summary for a bundled source. Its name comes from a helper, its id is a fixed
 * string, and it reports itself as neither enabled nor pinned.
 */
package app.lens2;

import app.support.RxUtilsKt;

public final class BundledLensSource implements LensSummary {

    @Override
    public String getName() {
        final String n = RxUtilsKt.nameOf(this);
        return n;
    }

    @Override
    public boolean isEnabled() {
        RxUtilsKt.isDisabled(this);
        return false;
    }

    @Override
    public String getId() {
        return "com.belrorix.camerakit.lenses.bundled";
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    public static final BundledLensSource INSTANCE = new BundledLensSource();
}
