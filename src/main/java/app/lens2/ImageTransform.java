/*
 * Pipeline over BaseSession4 and BaseState, adding no methods of its own.
 */
package app.lens2;

public interface ImageTransform extends Pipeline<BaseSession4, BaseState> {
}
