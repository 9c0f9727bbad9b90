/*
 * Pipeline with its type arguments fixed to OpenEntryPoint and AbstractCapture; it adds no
 * members.
 */
package app.lens2;

public interface LensFactory2 extends Pipeline<OpenEntryPoint, AbstractCapture> {}
