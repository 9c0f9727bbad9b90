/*
 * Abstract ComponentHolder fixed to SponsoredSlugComponent, Marker38 and itself; no members.
 */
package app.lens2;

public abstract class LensEventBase extends ComponentHolder<SponsoredSlugComponent, Marker38, LensEventBase> {
}
