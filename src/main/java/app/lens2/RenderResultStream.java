/*
 * Interface that only narrows ValueConsumer to consume BaseUnit values.
 */
package app.lens2;

public interface RenderResultStream extends ValueConsumer<BaseUnit> {
}
