package app.lens2;

/**
 * What a lenses component is built from: the camera kit session that owns it.
 */
public interface LensesDependencies {
}
