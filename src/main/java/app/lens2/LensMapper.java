/*
 * A Pipeline typed on LensState and BaseComponent4 that declares nothing else.
 */
package app.lens2;

public interface LensMapper extends Pipeline<LensState, BaseComponent4> {}
