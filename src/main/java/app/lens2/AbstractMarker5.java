/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package app.lens2;

public abstract class AbstractMarker5
{
}
