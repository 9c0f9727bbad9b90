/*
 * Adds no members, so it is a ResultSource under a second type name.
 */
package app.lens2;

public interface ObserverLink extends ResultSource {
}
