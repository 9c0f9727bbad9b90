/*
 * Abstract ComponentHolder fixed to AbstractLensStream, SharedMarker and itself, adding no
 * members.
 */
package app.lens2;

public abstract class ItemStateBase extends ComponentHolder<AbstractLensStream, SharedMarker, ItemStateBase> {
}
