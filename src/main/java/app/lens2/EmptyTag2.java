/*
 * Declares an empty interface that requires no methods of implementers.
 */
package app.lens2;

public interface EmptyTag2 { }
