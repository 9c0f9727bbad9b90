/*
 * Shared LabeledValue whose superclass constructor receives an empty string, null and 0.
 */
package app.lens2;

public final class EmptyStringPlaceholder extends LabeledValue {
    public static final EmptyStringPlaceholder INSTANCE = new EmptyStringPlaceholder();

    public EmptyStringPlaceholder() {
        super("", null, 0);
    }
}
