package app.zenritor;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

	//***************** Moves a view of the binding along with the app bar's vertical offset *******************

	public final ZenriTorController controller;

	/**
	 * Builds a {@link AppBarOffsetListener} for {@code controller}
	 */
	public AppBarOffsetListener(ZenriTorController controller) {
		this.controller = controller;
	}

	/**
	 * The translation is 0.8 × (verticalOffset − currentOffset). With an offset of −100 and
	 * currentOffset 0, it is −80.
	 */
	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		ZenriTorController controller;
		// maxOffset takes every raw offset, not only the largest one.
		controller = this.controller;

		//set the new offset
		controller.setMaxOffset(verticalOffset);

		//and apply it as new translation
		controller.getBinding().heroImage.setTranslationY((verticalOffset - controller.getCurrentOffset()) * 0.8f);
	}
}
