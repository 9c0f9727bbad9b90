/*
 * Pipeline fixed to the type arguments ResultBase2 and ResultBase, adding nothing.
 */
package app.lens2;

public interface StatusListener2 extends Pipeline<ResultBase2, ResultBase>
{
}
