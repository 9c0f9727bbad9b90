/*
 * Pipeline from AbstractSource to ContextBase3 that adds no members.
 */
package app.lens2;

public interface Transformer3 extends Pipeline<AbstractSource, ContextBase3> {
}
