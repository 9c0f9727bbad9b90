/*
 * Shared single instance of an AbstractSource subtype, built by passing null to its parent
 * constructor.
 */
package app.lens2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EmptyMarker7 

extends AbstractSource {

    public final static EmptyMarker7   INSTANCE;
    static {
        INSTANCE = new EmptyMarker7();
	}
    public EmptyMarker7() {
		super(null);
	}
}
