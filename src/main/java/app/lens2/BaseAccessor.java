/*
 * Abstract base type with an empty no-argument constructor and an options-taking constructor.
 */
package app.lens2;

public abstract class BaseAccessor {

    public BaseAccessor() {}

    public BaseAccessor(AbstractOptions3 options) {}
}
