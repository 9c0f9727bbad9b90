/*
 * Interface that adds nothing to ResultSource.
 */
package app.lens2;

public interface ActionHandler5 extends ResultSource {
}
