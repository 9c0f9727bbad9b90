/*
 * Narrows ValueConsumer to consumers of AbstractRecord values and adds no members.
 */
package app.lens2;

public interface ConsumerOfEvents extends ValueConsumer<AbstractRecord> {
}
