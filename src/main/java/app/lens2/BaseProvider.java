/*
 * Abstract base with no state; the options constructor ignores its argument.
 */
package app.lens2;

public abstract class BaseProvider {

    public BaseProvider(AbstractOptions3 options) {}

    public BaseProvider() { }
}
