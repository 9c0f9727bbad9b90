/*
 * AbstractBase singleton constructed with a null argument.
 */
package app.lens2;

public final class EmptyHolder7 extends AbstractBase {

    public static final EmptyHolder7 INSTANCE = new EmptyHolder7();

    public EmptyHolder7() {
        super(null);
    }
}
