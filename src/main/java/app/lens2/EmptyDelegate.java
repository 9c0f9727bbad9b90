/*
 * Stateless singleton BaseState built through the superclass with a null argument.
 */
package app.lens2;

public final class EmptyDelegate extends BaseState {
    public static final EmptyDelegate INSTANCE = new EmptyDelegate();

    public EmptyDelegate() {
        super(null);
    }
}
