package app.lens2;

// The config defaults' holder of createCofConfiguration (LensesComponentFactoryCases.kt, DefaultConfigHolder there).
public final class LazyHolder3 {

    public volatile Object defaults = new LazyLock();
}
