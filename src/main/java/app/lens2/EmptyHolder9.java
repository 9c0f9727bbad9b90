/*
 * Interface whose only member is the shared EMPTY constant, a NanoClock2.
 */
package app.lens2;

public interface EmptyHolder9 {
   EmptyHolder9 EMPTY = new NanoClock2();
}
