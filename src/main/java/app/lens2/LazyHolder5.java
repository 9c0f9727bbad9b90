/*
 * Holds a LensCore and a value made lazily by MediaUtils.lazyOf in PUBLICATION mode, from a
 * MultiTask given this holder.
 */
package app.lens2;

public final class LazyHolder5 implements Marker13 {

    public final ValueHolder4 lazyValue;
    public final LensCore core;

    public LazyHolder5(final LensCore core) {
        this.core = core;
        lazyValue = com.belrorix.camerakit.internal.MediaUtils.lazyOf(kotlin.LazyThreadSafetyMode.PUBLICATION, new MultiTask(this));
    }
}
