/*
 * Names ResultProvider parameterized with MuxerData and Void, adding no members of its own.
 */
package app.lens2;

public interface LensEventHandler extends ResultProvider<MuxerData, Void> {
}
