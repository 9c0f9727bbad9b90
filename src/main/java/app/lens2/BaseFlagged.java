/*
 * Abstract TwoFlags subclass whose constructor always passes true first, then the given flag.
 */
package app.lens2;

public abstract class BaseFlagged extends TwoFlags {
    public BaseFlagged(boolean z, AbstractOptions3 options) {
        super(true, z, null);
    }
}
