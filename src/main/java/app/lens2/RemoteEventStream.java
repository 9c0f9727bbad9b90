/*
 * ValueConsumer of BaseAdapter values, adding no members of its own.
 */
package app.lens2;

public interface RemoteEventStream extends ValueConsumer<BaseAdapter> {
}
