package app.lens2;

/**
 * Missing from the first commit (LensTransforms names it; SharedProviders calls it
 * SecondaryCarouselState): the carousel state beside EmptyCarouselState, when items are shown.
 */
public final class NonEmptyCarouselState extends AbstractBase9 {
    public static final NonEmptyCarouselState INSTANCE = new NonEmptyCarouselState();

    public NonEmptyCarouselState() {
        super(null);
    }
}
