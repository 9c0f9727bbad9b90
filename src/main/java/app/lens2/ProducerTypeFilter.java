package app.lens2;

import app.lens2.k42;

public final class ProducerTypeFilter<T> implements ItemPredicate {
    public static final ProducerTypeFilter INSTANCE = new ProducerTypeFilter();

    @Override // app.lens2.ItemPredicate
    public final boolean test(Object obj) {
        Consumable consumable = (Consumable) obj;
        k42.j(consumable, "");
        return ((FactoryBase) ((DefaultConsumable) consumable).value).createHandle() instanceof ProducerType;
    }
}
