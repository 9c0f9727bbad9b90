/*
 * Message builder for CameraKitEvent, seeded with that message's default instance.
 */
package app.lens2;

public final class FavoritesLoader extends MessageBuilder3<CameraKitEvent, FavoritesLoader> {
  public FavoritesLoader() {
    super(CameraKitEvent.getDefaultInstance());
  }
}
