/*
 * Fixes Pipeline to the CameraEventAbstract and BaseHolder6 type arguments and adds no methods.
 */
package app.lens2;

public interface CameraLensCallback extends Pipeline<CameraEventAbstract, BaseHolder6> {
}
