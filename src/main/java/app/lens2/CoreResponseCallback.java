/*
 * Fixes Pipeline's type arguments to GeneratedMessageBase and ActionBase, adding no members.
 */
package app.lens2;

public interface CoreResponseCallback extends Pipeline<GeneratedMessageBase, ActionBase> {
}
