package app.lens2;

public interface EditableSource extends ValueSupplier4<hp2<ValueWrapper<EditableItem>>> {
}
