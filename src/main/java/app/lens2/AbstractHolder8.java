/*
 * Empty abstract base type with no members or state.
 */
package app.lens2;

public abstract class AbstractHolder8
{
}
