/*
 * Abstract subclass of BaseComponent that adds no members of its own.
 */
package app.lens2;

public abstract class LensComponent2 extends BaseComponent {
}
