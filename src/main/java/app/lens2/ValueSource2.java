package app.lens2;

/**
 * Serializer of T under another name, adding no members.
 */
public interface ValueSource2<T> extends Serializer<T> {
}
