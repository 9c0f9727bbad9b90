/*
 * Abstract base with a no-argument constructor and one taking options, which it ignores.
 */
package app.lens2;

public abstract class AbstractHolder4 {

    public AbstractHolder4(AbstractOptions3 options) { }

    public AbstractHolder4() { }
}
