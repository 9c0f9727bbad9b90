// Missing from the first commit; needed by CameraComponent, which hands the customActionUseCase to the
// explorer hide-signal provider (LensStatusProvider) and to the custom action, favorites, shopping and
// lazy component factories.
package app.lens2;

/**
 * The use case behind the carousel's custom actions. No caller reads a member of it (LensStatusProvider
 * casts it to DefaultMultiSource, found nowhere, and reads nothing).
 */
public interface CustomActionUseCase {
}
