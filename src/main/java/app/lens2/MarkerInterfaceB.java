/*
 * Empty marker interface with no methods.
 */
package app.lens2;

public interface MarkerInterfaceB
{
}
