/*
 * Abstract ComponentHolder typed by ViewModelHostBase, Tagged10 and AssetQuery itself; it adds no
 * members.
 */
package app.lens2;

public abstract class AssetQuery extends ComponentHolder<ViewModelHostBase, Tagged10, AssetQuery> {}
