/*
 * Shared singleton LabeledValue, created once when the class loads.
 */
package app.lens2;

public final class EmptyException extends LabeledValue {
    public static final EmptyException INSTANCE = new EmptyException();

    public EmptyException() {
        super("", null, 1);
    }
}
