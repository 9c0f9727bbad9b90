/*
 * Declares lookups from a Lens2 to an AbstractConfig3 or a Transformer6, and a merge of a Lens2
 * with an AbstractConfig3.
 */
package app.lens2;

public interface Resolver2 {
    AbstractConfig3 resolveFirst(final Lens2 lens);

    Transformer6 resolveSecond(final Lens2 lens);

    Lens2 resolveWith(Lens2 first, AbstractConfig3 second);

}
