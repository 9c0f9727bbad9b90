// Missing from the first commit; LensResourceResolvedEvent needs it (the type of its featureActivityState field).
package com.belrorix.camerakit.internal;

/**
 * Whether the feature was active when a lens resource was resolved. LensResourceResolvedEvent
 * compares it by identity and only hashes and prints it; the first commit names none of its values.
 */
public enum FeatureActivityState {
}
