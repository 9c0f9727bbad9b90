/*
 * Pipeline specialised to BaseLensHost and BaseHolder4, adding no members.
 */
package app.lens2;

public interface FlowConverter extends Pipeline<BaseLensHost, BaseHolder4> {
}
