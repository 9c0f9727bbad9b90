/*
 * Interface that adds nothing to ResultSource beyond a narrower type.
 */
package app.lens2;

public interface SignalMarker2 extends ResultSource {
}
