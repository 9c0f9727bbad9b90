/*
 * Contract for anything that can hand out a Source.
 */
package app.lens2;

public interface SourceProvider<T> {
    Source getSource();
}
