package app.lens2;

/**
 * Written (no first-commit declaration): ComponentProvider6's builder base. Like the other builder
 * bases (LensSessionBase, BaseStage ...) it only fixes ComponentHolder's three type arguments; the
 * parent is the Tag2 the session component implements.
 */
public abstract class AbstractTransformer extends ComponentHolder<SessionComponentImpl, Tag2, AbstractTransformer> {
}
