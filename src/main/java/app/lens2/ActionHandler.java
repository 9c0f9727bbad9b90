/*
 * Names the Pipeline type specialised to LensProcessorBase and BaseWrapper2, adding no members.
 */
package app.lens2;

public interface ActionHandler extends Pipeline<LensProcessorBase, BaseWrapper2> {
}
