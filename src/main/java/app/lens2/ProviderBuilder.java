package app.lens2;

/**
 * Written (no first-commit declaration): LensProvider2's builder base. Like the other builder bases
 * (LensSessionBase, BaseStage ...) it only fixes ComponentHolder's three type arguments; the parent is
 * the LensListener2 the session component implements.
 */
public abstract class ProviderBuilder extends ComponentHolder<LensProviderComponent, LensListener2, ProviderBuilder> {
}
