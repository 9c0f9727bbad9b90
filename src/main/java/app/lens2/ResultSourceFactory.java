package app.lens2;

/**
 * Builds the supplier of a feature's result source from the source it is attached to, and names
 * the result source used when none is built.
 */
public interface ResultSourceFactory {

    ValueSupplier3 createProvider(Observable observable);

    Object defaultValue();
}
