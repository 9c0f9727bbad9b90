/*
 * Abstract stage type that fixes ComponentHolder's three type arguments, with itself last.
 */
package app.lens2;

public abstract class BaseStage extends ComponentHolder<TouchFeatureProvider, ContentMarker, BaseStage> {
}
