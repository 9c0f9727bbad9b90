package app.lens2;

import app.lens2.k42;

public final class ChildInstancePredicate<T> implements ItemPredicate {

    public static final ChildInstancePredicate INSTANCE = new ChildInstancePredicate<>();

    public ChildInstancePredicate() {
    }

    @Override
    public boolean test(Object consumable) {
        Callback6 result = (Callback6) consumable;
        k42.j(result, "");
        return ((LensProducer) ((ProducerResult) result).producer).createHandle() instanceof ProducerType;
    }
}
