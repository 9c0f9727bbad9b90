/*
 * Holds the six integers that size a subtitle display and bound the window drawn into it. The
 * constructor keeps them exactly as given, with no check between a minimum and its maximum or
 * against width and height.
 */
package app.lens2;

/** The display definition of a DVB subtitle page: the display size and the window drawn into. */
public final class DisplayWindow {

  public final int width;
  public final int height;
  public final int horizontalPositionMinimum;
  public final int horizontalPositionMaximum;
  public final int verticalPositionMinimum;
  public final int verticalPositionMaximum;

  public DisplayWindow(
      int width,
      int height,
      int horizontalPositionMinimum,
      int horizontalPositionMaximum,
      int verticalPositionMinimum,
      int verticalPositionMaximum) {
    this.width = width;
    this.height = height;
    this.horizontalPositionMinimum = horizontalPositionMinimum;
    this.horizontalPositionMaximum = horizontalPositionMaximum;
    this.verticalPositionMinimum = verticalPositionMinimum;
    this.verticalPositionMaximum = verticalPositionMaximum;
  }
}
