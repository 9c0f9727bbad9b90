package app.lens2;

/**
 * Abstract type whose subclasses supply a ScopedContext through getResult.
 */
public abstract class LensResultProvider {

    public abstract ScopedContext getResult();

}
