package app.lens2;

// Not in the first commit: the options that are not a BaseFeature3, which LensFilterOperator kind 10 maps to the hidden upcoming-lens message (EmptyCarouselState3).
public final class CarouselOptions extends BaseOptions {
}
