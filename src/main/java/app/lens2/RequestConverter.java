/*
 * Pipeline from ActionResult to AbstractEntry, adding no members of its own.
 */
package app.lens2;

public interface RequestConverter
extends
        Pipeline<ActionResult, AbstractEntry>
{
}
