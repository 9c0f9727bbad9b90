/*
 * Interface that adds no members of its own to ResultSource.
 */
package app.lens2;

public interface Worker extends ResultSource {
}
