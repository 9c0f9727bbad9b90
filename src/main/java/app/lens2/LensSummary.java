/*
 * Read-only view of a lens: its id, its name, and enabled and pinned flags.
 */
package app.lens2;

public interface LensSummary {
    String getId();
    String getName();
    boolean isEnabled();
    boolean isPinned();
}
