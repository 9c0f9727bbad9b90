/*
 * Pairs a name with a byte array, both stored by reference as given.
 */
package app.lens2;

public final class NamedBlob {

    public final String name;
    public final byte[] data;

    public NamedBlob(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
