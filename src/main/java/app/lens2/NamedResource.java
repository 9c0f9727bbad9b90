/*
 * Abstract base that holds a name. The second constructor argument is not stored.
 */
package app.lens2;

public abstract class NamedResource {
    public final String name;

    public NamedResource(String name, AbstractOptions3 valueSupplier) {
        this.name = name;
    }
}
