package app.lens2;

public abstract class BaseRecord {

    public BaseRecord(ConstructorMarker marker) {}

    public BaseRecord() {}
}
