package app.lens2;

// Moved out of BooleanToSourceMapper.java (stays on build/excluded.txt): invoke's default branch (kind 2,
// CameraFactoryParts' explorer-entry mapper). Its ValueSupplier5 is not the first-commit ValueSupplier5 (a
// final Supplier, which a ValueSupplier3 cannot be cast to) and EmptySupplier2 is found nowhere; the value
// goes on to RequestMapper2 kind 1's MappedResult, also found nowhere. Kinds 0 and 1 stay in
// BooleanToSourceMapper.java. The original class header is kept below as it was; invoke's switch holds
// the moved case.
public final class BooleanToSourceMapper extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
    @Override
    public Object invoke(Object enabled) {
        switch (kind) {
            default:
                return ((Boolean) enabled).booleanValue() ? (ValueSupplier5) source.getValue() : EmptySupplier2.EMPTY;
        }
    }
}
