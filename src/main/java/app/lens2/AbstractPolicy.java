/*
 * Abstract ProtoBase subclass with no members of its own; subclasses supply all behaviour.
 */
package app.lens2;

public abstract class AbstractPolicy extends ProtoBase {
}
