package app.lens2;

/**
 * A carousel use case whose items carry no content of their own: ContentDiffCallback treats any two
 * of them as having the same contents. Each kind is its own subclass and supplies its value.
 */
public abstract class PlainLensState extends ValueSupplier {
    public PlainLensState() {
        super(null);
    }
}
