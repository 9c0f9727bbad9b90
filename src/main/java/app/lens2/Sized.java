package app.lens2;

/**
 * Exposes a size and a readiness flag for implementers.
 */
public interface Sized {

    int getSize();

    boolean isReady();
}
