package app.lens2;

/**
 * A target that the lens engine renders into.
 */
public interface RenderSurface {
}
