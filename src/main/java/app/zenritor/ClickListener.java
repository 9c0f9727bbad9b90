/*
 * Click handler that runs the stored Kotlin Function0 callback on each click. The type value
 * chooses a switch case, but every case, including default, invokes the same callback once.
 */
package app.zenritor;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener {

	//***************** Shared click listener for the toolbar, settings and cancel actions *******************

	public final int type;

	public final Function0<?> listener;

	public ClickListener(Function0<?> listener, int type) {
		this.type = type;
		this.listener = listener;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				Function0<?> callback = this.listener;
				callback.invoke();
				break;
			case 1:
				callback = this.listener;
				callback.invoke();
				break;
			default:
				callback = this.listener;
				callback.invoke();
		}
	}
}
