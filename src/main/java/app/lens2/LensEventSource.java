/*
 * Names a ValueConsumer of BaseHandle values, adding no members of its own.
 */
package app.lens2;

public interface LensEventSource extends ValueConsumer<BaseHandle> {
}
