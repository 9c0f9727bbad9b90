/*
 * Singleton effect category built with a null base value that prints as "Shopping".
 */
package app.lens2;

public final class ShoppingCategory extends BaseEffect {

    public static final ShoppingCategory INSTANCE = new ShoppingCategory();

    public ShoppingCategory() {
        super(null);
    }

    @Override
    public String toString() {
        return "Shopping";
    }
}
