package app.lens2;

/**
 * Abstract base class implementation of the {@link Dispatcher} interface.
 */
public abstract class AbstractDispatcher implements Dispatcher {

}
