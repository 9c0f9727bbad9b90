// Missing from the first commit; needed by CameraComponent, which hands the shoppingState to
// CameraComponents.createShoppingModule, and ArBarComponent, which keeps a stream of it for the shopping
// bar.
package app.lens2;

/**
 * A state of the shopping feature. No caller reads a member of it.
 */
public interface ShoppingState {
}
