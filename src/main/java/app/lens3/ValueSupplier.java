package app.lens3;

/**
 * Gives one value on each read; the providers beside it read a config value and box it.
 */
public interface ValueSupplier {
    Object readValue();
}
