/*
 * Supplies an array of Extractor2 filters to whatever holds this interface.
 */
package app.lens2;

public interface FilterSource {

    Extractor2[] getFilters();
}
