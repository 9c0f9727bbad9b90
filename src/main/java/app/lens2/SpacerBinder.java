package app.lens2;

// Missing from the first commit; EmptyMarker5 implements it (no members) and LazyComponentHolder, ComponentBuilder4 and FavoriteActionFactory hold one as the lenses favourites status repository. No caller calls a member, so it declares none.
public interface SpacerBinder {
}
