package app.lens2;

public final class FavoritesLoader extends TypedHolder<FavoritesMessage, FavoritesLoader> {
  /**
   * Starts from the message's default instance.
   */
  public FavoritesLoader() {
    super(FavoritesMessage.defaultInstance());
  }
}
