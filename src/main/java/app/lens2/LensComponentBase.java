package app.lens2;

/**
 * The lens component as its users see it: it hands each lens group's repository back with the
 * component's lens-list transformer applied to every query.
 */
public abstract class LensComponentBase {

    public abstract ListConverter getConfigurationRepository();

    public final LensRepository wrap(LensRepository repository) {
        return new QueryTransformer(repository, getConfigurationRepository());
    }
}
