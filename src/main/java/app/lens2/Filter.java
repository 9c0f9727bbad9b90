/*
 * Integer predicate: accepts reports whether a given int value passes.
 */
package app.lens2;

public interface Filter {
   boolean accepts(int value);
}
