package app.lens2;

import android.view.ViewGroup;

public final class LayoutFactory implements IoFunction {
  public final ViewGroup parent;
  public final int type;

  public LayoutFactory(final ViewGroup $parent, int type) {
    this.type = type;
    this.parent = $parent;
  }

  @Override
  public final Object apply(Object $this$receiver) {
		switch (type) {
			case 0:
		Observable observable = (Observable) $this$receiver;
		k42.j(parent, "$parent");
		k42.j(observable, "");
		return new ViewAttachObservable(parent, true);
		default:
				Observable obs = (Observable) $this$receiver;
				k42.j(parent, "$parent");
        k42.j(obs, "");

        return new ViewAttachObservable(parent, true);
		}
	}

}
