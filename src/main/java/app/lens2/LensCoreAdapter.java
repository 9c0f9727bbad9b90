// Missing from the first commit; needed by app.lens2.LensCoreMapper2, which makes one for each lens core.
// Found nowhere under any name; only its constructor is known, so it only keeps the core.
package app.lens2;

/**
 * The CoreComponent of one lens core.
 */
public final class LensCoreAdapter implements CoreComponent {
    public final LensCore lensCore;

    public LensCoreAdapter(LensCore lensCore) {
        this.lensCore = lensCore;
    }
}
