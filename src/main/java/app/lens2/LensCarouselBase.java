/*
 * Abstract type that only fixes ComponentHolder's three type parameters, naming itself as the
 * third.
 */
package app.lens2;

public abstract class LensCarouselBase extends ComponentHolder<ViewStateProvider, Marker11, LensCarouselBase> {
}
