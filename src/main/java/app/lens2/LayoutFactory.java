/*
 * Maps an incoming Observable to a ViewAttachObservable over the stored parent view, passing true
 * as its flag. The int type picks a switch branch, but both branches null-check the same inputs
 * and build the same result.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

public final class LayoutFactory implements IoFunction {
  public final ViewGroup parent;
  public final int type;

  public LayoutFactory(final ViewGroup $parent, int type) {
    this.type = type;
    this.parent = $parent;
  }

  @Override
  public final Object apply2(Object $this$receiver) {
		switch (type) {
			case 0:
		Observable observable = (Observable) $this$receiver;
		Intrinsics.checkNotNullParameter(parent, "$parent");
		Intrinsics.checkNotNullParameter(observable, "");
		return new ViewAttachObservable(parent, true);
		default:
				Observable obs = (Observable) $this$receiver;
				Intrinsics.checkNotNullParameter(parent, "$parent");
        Intrinsics.checkNotNullParameter(obs, "");

        return new ViewAttachObservable(parent, true);
		}
	}

}
