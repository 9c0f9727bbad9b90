package app.lens2;

/**
 * Missing from the first commit (NoopListener implements it; CarouselBuilder, CarouselBuilder3,
 * HolidayLensViewModel and LensButtonFactory take one as the lens statistics repository):
 * its users call no member of it.
 */
public interface Marker17 {
}
