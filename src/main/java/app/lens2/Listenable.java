/*
 * Empty marker interface with no members of its own.
 */
package app.lens2;

public interface Listenable {
}
