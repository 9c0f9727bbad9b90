/*
 * Holds a consume method that accepts a Fetcher and does nothing with it.
 */
package app.lens2;

public final class Stubs {
  public static void consume(final Fetcher fetcher) {}
}
