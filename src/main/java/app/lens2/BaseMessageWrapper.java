/*
 * Abstract base; both constructors, with or without options, store nothing.
 */
package app.lens2;

public abstract class BaseMessageWrapper {
    public BaseMessageWrapper(AbstractOptions3 options) {}

    public BaseMessageWrapper() {}
}
