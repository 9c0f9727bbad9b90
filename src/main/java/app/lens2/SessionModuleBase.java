/*
 * Abstract base with two empty constructors; one ignores its options argument.
 */
package app.lens2;

public abstract class SessionModuleBase
{
    public SessionModuleBase(final AbstractOptions3 abstractOptions3) {
    }

    public SessionModuleBase() {
    }
}
