/*
 * INSTANCE is one shared BaseComponent2 built with a null argument.
 */
package app.lens2;

public final class DisabledState3 extends BaseComponent2 {
    public static final DisabledState3 INSTANCE = new DisabledState3();

    public DisabledState3() {
        super(null);
    }
}
