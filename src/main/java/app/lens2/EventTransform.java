/*
 * Pipeline from ParameterBase to EmptyBase3 with no members of its own.
 */
package app.lens2;

public interface EventTransform extends Pipeline<ParameterBase, EmptyBase3> {}
