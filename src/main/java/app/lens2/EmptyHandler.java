/*
 * Supplies a shared BaseScreen built with a null constructor argument.
 */
package app.lens2;

public final class EmptyHandler extends BaseScreen {

    public static final EmptyHandler INSTANCE = new EmptyHandler();

    public EmptyHandler() {
        super(null);
    }
}
