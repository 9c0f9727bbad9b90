/*
 * Interface with an empty body, so implementers take on no obligations from it.
 */
package app.lens2;

public interface MarkerInterface3
{
}
