/*
 * Abstract base with two constructors that keep no state; the options argument is ignored.
 */
package app.lens2;

public abstract class AbstractPayload
{

    public AbstractPayload()
    {
    }

    public AbstractPayload(AbstractOptions3 options)
    {
    }
}
