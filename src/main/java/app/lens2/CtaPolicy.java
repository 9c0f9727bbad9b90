// Missing from the first commit; needed by CameraComponent, which keeps the lensCtaAvailabilityProvider, and
// LensCtaFeature, which defaults its closeSignal to LensEnabledPredicate.INSTANCE and checks it as one.
package app.lens2;

/**
 * Says for a lens whether its call-to-action is available: the tree's ObjectFunction (for a lens, the
 * stream that says whether it is enabled) under the name these callers use.
 */
public interface CtaPolicy extends ObjectFunction {
}
