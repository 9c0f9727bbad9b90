/*
 * Shared BaseCarouselItem singleton, built with a null superclass argument.
 */
package app.lens2;

public final class DefaultCallback extends BaseCarouselItem {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    public DefaultCallback() {
        super(null);
    }
}
