package app.lens2;

/**
 * An entry that a carousel item source (EditableSource) may supply; a source with nothing to add
 * supplies an absent Optional instead.
 */
public interface EditableItem {
}
