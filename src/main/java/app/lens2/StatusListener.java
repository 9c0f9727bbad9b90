/*
 * Marks a ValueSink that takes CarouselConfiguration values, adding no members of its own.
 */
package app.lens2;

public interface StatusListener extends ValueSink<CarouselConfiguration> {}
