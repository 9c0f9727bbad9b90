package app.lens2;

/** The unit of a time field. */
public enum UnitType {
    MILLIS
}
