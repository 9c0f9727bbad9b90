/*
 * Shared ConfigBase built with a null argument and reused through INSTANCE.
 */
package app.lens2;

public final class EmptyOperator extends ConfigBase {
    public EmptyOperator() {
        super(null);
    }

    public static final EmptyOperator INSTANCE = new EmptyOperator();
}
