// Missing from the first commit; DispatchCallback kind 12 emits it once when the sponsored-lens
// style signal is on (SponsoredSlugUseCase's outputs), beside EmptyFilter2 from outputsFor.
package app.lens2;

/** The sponsored slug's style: a marker with no state. */
public final class SponsoredStyle extends ActionBase {
    public static final SponsoredStyle INSTANCE = new SponsoredStyle();

    public SponsoredStyle() {
        super(null);
    }
}
