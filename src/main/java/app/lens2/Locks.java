/*
 * Holds one shared object, LOCK, in a public volatile static field.
 */
package app.lens2;

public abstract class Locks {
    public static volatile Object LOCK = new Object();
}
