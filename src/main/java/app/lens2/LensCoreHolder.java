/*
 * Keeps a LensCore and a provider that MediaUtils.lazy builds from a ComponentTask referencing
 * this holder.
 */
package app.lens2;

public final class LensCoreHolder implements Marker39 {
    public final LensCore lensCore;
    public final ValueHolder4 lensCoreProvider;

    public LensCoreHolder(final LensCore lensCore) {
        this.lensCore = lensCore;
        this.lensCoreProvider = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }
}
