package app.lens2;

/** The shared Placeholder6. */
public final class PlaceholderImpl implements Placeholder6 {
}
