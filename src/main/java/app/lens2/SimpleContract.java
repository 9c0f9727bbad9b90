/*
 * Interface that adds no members beyond those it inherits from Disposable.
 */
package app.lens2;

public interface SimpleContract extends Disposable {
}
