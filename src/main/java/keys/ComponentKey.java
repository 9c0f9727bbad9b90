// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, which names its kind of
// component by a ComponentKey (its COMPONENT_KEY, id 24).
package keys;

/** The id a kind of component is known by; two keys with the same id name the same kind. */
public final class ComponentKey {
    public final int id;

    public ComponentKey(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComponentKey && ((ComponentKey) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "ComponentKey(" + id + ")";
    }
}
