/*
 * Self-typed comparable contract exposing a key type, a validity flag and a repeated flag.
 */
package app.lens2;

public interface Versioned<T extends Versioned<T>> extends Comparable<T> {
    com.belrorix.camerakit.internal.FieldType getKeyType();

    boolean getValid();

    boolean isRepeated();
}
