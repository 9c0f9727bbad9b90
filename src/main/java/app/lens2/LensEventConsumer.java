/*
 * Fixes ValueConsumer's element type to AbstractValueMapper and adds no members.
 */
package app.lens2;

public interface LensEventConsumer extends ValueConsumer<AbstractValueMapper> {
}
