// Missing from the first commit: the ComponentHolder base of CarouselTooltipBuilder, TextInputComponentHolder's builder.
package app.lens2;

/**
 * Fixes the three type arguments of ComponentHolder and adds no members.
 */
public abstract class TextInputBuilderBase extends ComponentHolder<TextInputComponentHolder, Marker42, TextInputBuilderBase> {
}
