/*
 * Abstract base keeping an AbstractConfig3 source, fixed at construction and returned by
 * getSource.
 */
package app.lens2;

public abstract class SourceWrapper {
    public final AbstractConfig3 source;

    public SourceWrapper(AbstractConfig3 source,
                         AbstractOptions3 input) {
        this.source = source;
    }

    public AbstractConfig3 getSource() {
        return this.source;
    }
}
