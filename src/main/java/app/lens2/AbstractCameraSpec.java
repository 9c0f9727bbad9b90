/*
 * Declares the abstract camera spec that subclasses fill in: a descriptor, width, height,
 * duration, and active and enabled flags.
 */
package app.lens2;

public abstract class AbstractCameraSpec {
    public abstract ViewInsets getDescriptor();

    public abstract int getHeight();

    public abstract long getDuration();

    public abstract int getWidth();

    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public AbstractCameraSpec(AbstractOptions3 options) {
    }

    public AbstractCameraSpec() {
    }
}
