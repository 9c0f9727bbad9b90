// Missing from the first commit; needed by CameraComponent, whose feature factories (invoked with the
// session) give a FeatureEntry of a feature and its module, and whose slot map holds lists of them.
package app.lens2;

/**
 * A feature (F, a ResultSource) with the module (M, its ValueSupplier3) that runs it. No caller
 * reads a member of it.
 */
public interface FeatureEntry<F, M> {
}
