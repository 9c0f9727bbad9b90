package app.lens2;

/** Marks a source of placeholders. */
public interface PlaceholderSource {
}
