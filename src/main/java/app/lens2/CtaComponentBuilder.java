/*
 * Builder that checks that both parent and config were set, then wraps them in a
 * LensComponentHolder.
 */
package app.lens2;

public final class CtaComponentBuilder extends ComponentBuilderBase {

	public MarkerInterface3 parent;
	public Observable2<ConfigEntry> config;

	@Override
	public Object build() {
		FlowUtilsKt.requireNonNullWithName(parent, MarkerInterface3.class);
		FlowUtilsKt.requireNonNullWithName(config, Observable2.class);
		return new LensComponentHolder(parent, config);
	}
}
