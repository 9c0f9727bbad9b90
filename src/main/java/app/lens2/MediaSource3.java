/*
 * A ValueSink of ConfigAnchor2 values that declares no further members.
 */
package app.lens2;

public interface MediaSource3 extends ValueSink<ConfigAnchor2> {
}
