/*
 * Abstract subclass of BaseNode that adds no members of its own.
 */
package app.lens2;

public abstract class AbstractNode extends BaseNode {}
