package app.lens2;

public interface EditableSource extends ValueSupplier4<Observable<ValueWrapper<EditableItem>>> {
}
