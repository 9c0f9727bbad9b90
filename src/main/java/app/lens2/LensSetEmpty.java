package app.lens2;

public final class LensSetEmpty extends AbstractFlagConfig {
	public static final LensSetEmpty INSTANCE = new LensSetEmpty();

	public LensSetEmpty() {
		super(false, null);
	}
}
