/*
 * Converts an Observable of upstream items into a Subscribable2 of downstream items.
 */
package app.lens2;

public interface Transformer5<Upstream, Downstream> {
    Subscribable2<Downstream> apply(Observable<Upstream> upstream);
}
