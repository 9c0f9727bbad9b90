/*
 * Abstract base with two empty constructors; the AbstractOptions3 argument is ignored.
 */
package app.lens2;

public abstract class DescriptorHolder {
    public DescriptorHolder(AbstractOptions3 abstractOptions3) {
    }

    public DescriptorHolder() {
    }
}
