/*
 * Marker type: a ValueConsumer fixed to AbstractLifecycleBase, adding no members.
 */
package app.lens2;

public interface ValueSource extends ValueConsumer<AbstractLifecycleBase> {
}
