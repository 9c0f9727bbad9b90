package app.lens2;

/** Marks a provider of a component. */
public interface ComponentSource {
}
