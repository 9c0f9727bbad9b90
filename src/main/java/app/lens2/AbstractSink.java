/*
 * Empty abstract subclass of ProtoBase that adds no members of its own.
 */
package app.lens2;

public abstract class AbstractSink extends ProtoBase {
}
