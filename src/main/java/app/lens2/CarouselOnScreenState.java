/*
 * Base for the on-screen carousel state. Subclasses supply the visible state through getState, and
 * toString renders it for logging.
 */
package app.lens2;

import com.belrorix.lenses.camera.carousel.DefaultCarouselView;

import app.support.DnMessages;

public abstract class CarouselOnScreenState
    extends DefaultCarouselView.State {

  public CarouselOnScreenState(VisibleState3 state) {
    super(null);
  }

  public CarouselOnScreenState() {
    super(null);
  }

  public abstract VisibleState3 getState();

  @Override
  public String toString() {
    // getState is called once per printed field, so the string is consistent only if a subclass
    // returns the same state each time.
    StringBuilder builder = DnMessages.builder("CarouselViewState.OnScreen(selectedItemPosition=");
    builder.append(this.getState().selectedItemPosition);
    builder.append(",itemsSize=");
    // Only the item count is printed, never the items themselves.
    builder.append(this.getState().items.size());
    builder.append(",closeable=");
    builder.append(this.getState().closeable);
    builder.append(",allowScrolling=");
    builder.append(this.getState().allowScrolling);
    builder.append(",itemsHaveFlipped=");
    return app.support.DnMessages.appendAndBuild(builder, this.getState().itemsHaveFlipped, ')');
  }
}
