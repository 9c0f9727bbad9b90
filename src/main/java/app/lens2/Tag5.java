/*
 * Marker interface that declares no members.
 */
package app.lens2;

public interface Tag5 {
}
