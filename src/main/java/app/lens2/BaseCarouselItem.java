package app.lens2;

public abstract class BaseCarouselItem extends ValueOptions {
    public BaseCarouselItem() {
        super(0);
    }

    /**
     * The descriptor is ignored; both constructors pass 0 to ValueOptions.
     */
    public BaseCarouselItem(ItemDescriptor descriptor) {
        super(0);
    }
}
