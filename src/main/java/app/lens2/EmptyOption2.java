/*
 * Stateless handler with one shared instance, built with a null argument.
 */
package app.lens2;

public final class EmptyOption2 extends BaseHandler3 {
    public static final EmptyOption2 INSTANCE = new EmptyOption2();

    public EmptyOption2() {
        super(null);
    }
}
