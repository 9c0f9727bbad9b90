// Missing from the first commit; needed by RenderSession, the lens core component, which extends it,
// and by LensesSwitchingProvider and LensSessionProvider2, which hold that component under this type.
package app.lens2;

/** The base of the lens core component; no caller reads a member of it. */
public abstract class BaseMarker2 {
}
