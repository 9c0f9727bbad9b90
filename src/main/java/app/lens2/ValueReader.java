/*
 * Typed read access to values by ModeProvider key, with one method per primitive type plus String.
 */
package app.lens2;

public interface ValueReader {
    boolean readBoolean(ModeProvider valueKey);

    float readFloat(ModeProvider valueKey);

    int readInt(ModeProvider valueKey);

    long readLong(ModeProvider valueKey);

    String readString(ModeProvider valueKey);
}
