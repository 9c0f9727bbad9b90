// Missing from the first commit; needed by CameraComponent, which keeps a stream of it (favoritesState)
// and hands it to CameraComponents.createFavoritesModule.
package app.lens2;

/**
 * A state of the favorites. No caller reads a member of it.
 */
public interface FavoritesState {
}
