/*
 * Pipeline specialised from StateBase to AbstractProtoAdapter, with no members of its own.
 */
package app.lens2;

public interface LensCallback extends Pipeline<StateBase, AbstractProtoAdapter> { }
