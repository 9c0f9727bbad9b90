package app.lens2;

public abstract class LensAction extends BaseAction {
	public LensAction(ConstructorMarker marker) {
		super(null);
	}
}
