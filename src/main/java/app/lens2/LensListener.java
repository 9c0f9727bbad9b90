package app.lens2;

/**
 * Tells the lens engine where the system UI elements sit; the empty holder tells it nothing.
 */
public interface LensListener {
}
