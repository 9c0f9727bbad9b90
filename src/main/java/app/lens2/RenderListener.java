/*
 * Empty interface with no members; implementing it adds no behavior.
 */
package app.lens2;

public interface RenderListener {
}
