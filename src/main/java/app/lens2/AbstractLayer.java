/*
 * Abstract subclass of LayerBase that declares no members of its own.
 */
package app.lens2;

public abstract class AbstractLayer extends LayerBase {
}
