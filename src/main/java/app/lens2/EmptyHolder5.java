/*
 * Shared singleton ValueOptions built by passing null to the superclass.
 */
package app.lens2;

public final class EmptyHolder5 extends ValueOptions {
    public static final EmptyHolder5 INSTANCE = new EmptyHolder5();

    public EmptyHolder5() {
        super(null);
    }
}
