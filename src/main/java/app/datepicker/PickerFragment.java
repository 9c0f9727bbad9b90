/*
 * Fragment base that keeps selection listeners in insertion order; add returns false if the
 * listener is already registered.
 */
package app.datepicker;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class PickerFragment<S> extends Fragment {
	public final LinkedHashSet<SelectionListener<S>> onSelectionChangedListeners = new LinkedHashSet();

	public boolean addOnSelectionChangedListener(SelectionListener<S> listener) {
		return this.onSelectionChangedListeners.add(listener);
	}
}
