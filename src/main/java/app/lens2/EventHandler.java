/*
 * Interface that fixes Pipeline's type arguments to AbstractFactory and BaseFrame and adds no
 * members.
 */
package app.lens2;

public interface EventHandler extends Pipeline<AbstractFactory, BaseFrame> {
}
