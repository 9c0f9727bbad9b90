package app.lens2;

/**
 * Turns an item source into a single source of another element type.
 */
public interface Transformer5<Upstream, Downstream> {
    SingleSource<Downstream> apply(ItemSource<Upstream> upstream);
}
