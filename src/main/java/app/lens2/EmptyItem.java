package app.lens2;

/**
 * No carousel item is centered (the nearest one is further off than the scroll distance).
 */
public final class EmptyItem extends BaseComponent {
    public static final EmptyItem INSTANCE = new EmptyItem();

    private EmptyItem() {
    }

    @Override
    public String toString() {
        return "EmptyItem";
    }
}
