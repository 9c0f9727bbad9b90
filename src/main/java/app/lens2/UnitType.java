package app.lens2;

/**
 * The unit of a time field. A class (not an enum) so that DurationKind, the first commit's name
 * for the same thing in the assembled chronology, can stand under it.
 */
public class UnitType {
    public static final UnitType MILLIS = new UnitType("MILLIS");

    private final String name;

    public UnitType(String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
