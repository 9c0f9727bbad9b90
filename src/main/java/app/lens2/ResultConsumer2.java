/*
 * Consumer of SearchResult values that adds no methods.
 */
package app.lens2;

public interface ResultConsumer2 extends ValueConsumer<SearchResult> {
}
