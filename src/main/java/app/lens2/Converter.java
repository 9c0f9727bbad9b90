/*
 * Callback type mapping one IntPair2 to another IntPair2.
 */
package app.lens2;

public interface Converter extends ExtensionCallback<IntPair2, IntPair2>
{
}
