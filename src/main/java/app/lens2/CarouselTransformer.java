package app.lens2;

/**
 * Turns one stream of carousel values into another; a {@link Transformer5} under the name the
 * carousel code uses.
 */
public interface CarouselTransformer<Upstream, Downstream> extends Transformer5<Upstream, Downstream>, TooltipPipeline<Upstream, Downstream> {
}
