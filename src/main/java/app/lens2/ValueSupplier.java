package app.lens2;

public abstract class ValueSupplier {
    public ValueSupplier(uf4 marker) {
    }

    public ValueSupplier() {
    }

    public abstract Object getValue();
}
