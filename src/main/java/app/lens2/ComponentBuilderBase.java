// Missing from the first commit: the base of the lens UI's component builders (CtaComponentBuilder names it; ComponentBuilder10 and its like name it ComponentBuilder, an unrelated class in the tree).
package app.lens2;

/**
 * A builder whose fields are set one by one; build() checks that each is set, failing on the first
 * unset one by naming its type, and makes the component from them.
 */
public abstract class ComponentBuilderBase {
    public abstract Object build();
}
