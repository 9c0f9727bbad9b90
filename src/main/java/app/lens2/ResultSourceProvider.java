/*
 * Marker interface extending ResultSource without adding any members of its own.
 */
package app.lens2;

public interface ResultSourceProvider extends ResultSource {
}
