package app.lens2;

/** Base of the layers. */
public abstract class LayerBase {
}
