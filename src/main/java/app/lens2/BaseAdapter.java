package app.lens2;

public abstract class BaseAdapter{

    public BaseAdapter(ConstructorMarker marker) {}

    public BaseAdapter() {}
}
