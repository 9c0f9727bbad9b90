/*
 * An abstract subclass of ViewStateBase that adds no members and no behavior of its own.
 */
package app.lens2;

public abstract class AbstractRequestBase extends ViewStateBase {
}
