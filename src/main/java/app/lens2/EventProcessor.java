/*
 * Pipeline fixed to the AbstractPayload and GrpcMethodHolder type arguments, with no members of
 * its own.
 */
package app.lens2;

public interface EventProcessor extends Pipeline<AbstractPayload, GrpcMethodHolder> {
}
