/*
 * Handles taps on the day cells of a calendar month grid. A tap inside the adapter's valid range
 * looks up that cell's date. If the owner's handler accepts the date, it is stored as the
 * selection, and each registered selection listener then receives the new selection.
 */
package app.datepicker;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendarGridView;

import java.util.Iterator;

public class GridItemClickListener implements AdapterView.OnItemClickListener {

	//***************** Executed every time user clicks a day in the grid *******************

	public final CalendarFragment owner;
	public final MaterialCalendarGridView gridView;

	public GridItemClickListener(CalendarFragment owner, MaterialCalendarGridView gridView) {
		this.owner = owner;
		this.gridView = gridView;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		CalendarAdapter adapter = gridView.getAdapter();
		// Both bounds are inclusive, so positions before firstValidPosition or after
		// lastValidPosition are ignored.
		if (position >= adapter.firstValidPosition() && position <= adapter.lastValidPosition()){
			CalendarPickerFragment.DayClickListener dayClickListener = owner.dayClickListener;
			long date = gridView.getAdapter().getItem(position);
			// The cast requires the owner's dayClickListener to be a DayClickHandler; any other
			// type throws ClassCastException.
			CalendarPickerFragment.DayClickHandler handler = (CalendarPickerFragment.DayClickHandler) dayClickListener;
			// only dates accepted by the calendar's validator get selected
			if (handler.this$0.constraints.validator.isValid(date)) {
				handler.this$0.dateSelector.select(date);
				// Listeners are called in the set's iteration order, and each one receives the
				// selector's current selection.
				for (Iterator iterator = handler.this$0.onSelectionChangedListeners.iterator(); iterator.hasNext();) {
					SelectionListener listener = (SelectionListener) iterator.next();
					listener.onSelectionChanged(handler.this$0.dateSelector.getSelection());
				}
				handler.this$0.calendarGrid.getAdapter().u.b();
				RecyclerView yearSelector = handler.this$0.yearSelector;
				if (yearSelector != null){
					yearSelector.getAdapter().u.b();
				}
			}
		}
	}
}
