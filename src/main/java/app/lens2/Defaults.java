/*
 * Holds one shared EmptyListener instance, created when the class loads.
 */
package app.lens2;

public abstract class Defaults {
    public static final EmptyListener EMPTY = new EmptyListener();
}
