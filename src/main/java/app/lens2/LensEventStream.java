/*
 * Marks a ValueConsumer whose accepted values are BaseModule instances.
 */
package app.lens2;

public interface LensEventStream extends ValueConsumer<BaseModule> { }
