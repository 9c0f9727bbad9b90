package app.lens2;

public interface Resolver2 {
    IconSource resolveFirst(final Lens2 lens);

    Transformer6 resolveSecond(final Lens2 lens);

    Lens2 resolveWith(Lens2 first, IconSource second);

}
