package app.lens2;

public final class SourceTypeFilter<T> implements ItemPredicate {
    public static final SourceTypeFilter INSTANCE = new SourceTypeFilter<>();

    @Override
    public boolean test(final Object item) {
        Consumable consumable = (Consumable) item;
        Intrinsics.j(consumable, "");
        DefaultConsumable defaultConsumable = (DefaultConsumable) consumable;
        FactoryBase factoryBase = (FactoryBase) defaultConsumable.value;
        Object sourceType = factoryBase.createHandle();
        return Intrinsics.g(sourceType, StartButton.INSTANCE);
    }
}
