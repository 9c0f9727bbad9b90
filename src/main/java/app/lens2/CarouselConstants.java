/*
 * Holds one shared LensId constant keyed by the string CAROUSEL_CTA.
 */
package app.lens2;

public abstract class CarouselConstants {

  public static final CacheBase2 CAROUSEL_CTA_ID = new LensId("CAROUSEL_CTA");

}
