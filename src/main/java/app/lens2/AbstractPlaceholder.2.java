package app.lens2;

public abstract class AbstractPlaceholder extends PlaceholderBase {
    public AbstractPlaceholder(AbstractOptions3 options) {
        super(null);
    }
    
    public AbstractPlaceholder() {
        super(null);
    }
}
