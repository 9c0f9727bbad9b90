/*
 * Marker type that makes a CarouselItem a ResultSource and declares nothing more.
 */
package app.lens2;

public interface CarouselItem extends ResultSource {
}
