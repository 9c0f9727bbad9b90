/*
 * Pipeline interface typed on BaseOptions5 and AbstractBase4, adding no members.
 */
package app.lens2;

public interface LensRequestApi extends Pipeline<BaseOptions5, AbstractBase4> {}
