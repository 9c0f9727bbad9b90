/*
 * Abstract base with two empty constructors that discard the options argument.
 */
package app.lens2;

public abstract class AbstractModule {

    public AbstractModule(AbstractOptions3 options) {}

    public AbstractModule() {}

}
