/*
 * Narrows ResultSource to a distinct type without adding any members.
 */
package app.lens2;

public interface SessionMarker extends ResultSource {
}
