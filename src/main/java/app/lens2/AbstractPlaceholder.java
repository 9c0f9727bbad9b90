/*
 * Abstract base over PlaceholderBase; both of its constructors just call the no-argument parent
 * constructor.
 */
package app.lens2;

public abstract class AbstractPlaceholder extends PlaceholderBase {
    public AbstractPlaceholder(AbstractOptions3 options) {
        super();
    }
    
    public AbstractPlaceholder() {
        super();
    }
}
