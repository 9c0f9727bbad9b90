/*
 * Extends ResultSource without adding any members.
 */
package app.lens2;

public interface RouteTarget extends ResultSource {
}
