// Missing from the first commit; needed by CameraComponent, which keeps an itemTransformer mapping one
// carousel ItemConfig to another and hands it to the carousel modules.
package app.lens2;

/**
 * The configuration of a carousel item. No caller reads a member of it.
 */
public interface ItemConfig {
}
