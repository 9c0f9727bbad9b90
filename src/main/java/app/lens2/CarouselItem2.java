/*
 * Abstract component holder that adds only a public, mutable enabled flag.
 */
package app.lens2;

public abstract class CarouselItem2 extends ComponentHolder<CarouselTooltipComponent, LensMarker16, CarouselItem2> {
    public boolean enabled;
}
