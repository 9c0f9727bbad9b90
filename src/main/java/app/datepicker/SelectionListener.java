/*
 * Callback that is invoked with a selection of type S.
 */
package app.datepicker;

public abstract class SelectionListener<S> {
	public abstract void onSelectionChanged(S selection);
}
