/*
 * Empty abstract subtype of UriRequestFactory with no members of its own.
 */
package app.lens2;

public abstract class LensEffectEvent extends UriRequestFactory {
}
