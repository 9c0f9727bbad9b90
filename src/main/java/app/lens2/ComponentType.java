package app.lens2;

/** Marks the parent component type of a component holder. */
public interface ComponentType {
}
