/*
 * ValueConsumer of AbstractVpMapper values that adds no members of its own.
 */
package app.lens2;

public interface ResultListener extends ValueConsumer<AbstractVpMapper> {
}
