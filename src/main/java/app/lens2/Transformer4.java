/*
 * Pipeline fixed to PersistenceResult and BaseRequest3, with no members of its own.
 */
package app.lens2;

public interface Transformer4 extends Pipeline<PersistenceResult, BaseRequest3> {
}
