package app.lens2;

/**
 * Written (no first-commit declaration): the listener that LensMenuFactory.create makes for an
 * emitter. Only its no-argument constructor is used.
 */
public final class LensMenu {
}
