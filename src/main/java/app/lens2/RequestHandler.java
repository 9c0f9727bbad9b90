/*
 * Pipeline specialized from InitArgs to BaseAdapter2, adding no members.
 */
package app.lens2;

public interface RequestHandler extends Pipeline<InitArgs, BaseAdapter2> {
}
