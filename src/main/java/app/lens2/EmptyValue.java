/*
 * Stateless singleton DescriptorHolder that passes null to its base constructor.
 */
package app.lens2;

public final class EmptyValue extends DescriptorHolder {
    public static final EmptyValue INSTANCE = new EmptyValue();

    public EmptyValue() {
        super(null);
    }
}
