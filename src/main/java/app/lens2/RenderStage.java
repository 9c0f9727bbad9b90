/*
 * Subtype of ResultSource that declares no members of its own.
 */
package app.lens2;

public interface RenderStage extends ResultSource {
}
